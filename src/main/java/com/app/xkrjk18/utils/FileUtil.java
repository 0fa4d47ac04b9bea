package com.app.xkrjk18.utils;

import android.content.ContentUris;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * File helpers the screens share: the external storage root that every save path starts from, folders, text files,
 * the file path behind a picked content Uri and a down-sampled bitmap decode.
 */
public class FileUtil {

    /**
     * Authorities of the system picker's document Uris for shared storage, downloads and media.
     */
    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    private static final String DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents";
    private static final String MEDIA_AUTHORITY = "com.android.providers.media.documents";
    private static final Uri PUBLIC_DOWNLOADS = Uri.parse("content://downloads/public_downloads");

    /** The external storage root, without a trailing separator. */
    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        return new File(path).exists();
    }

    /** Creates the folder and its missing parents. */
    public static void makeDir(String path) {
        // An existing path is left alone, even when it is a file.
        if (!isExistFile(path)) {
            new File(path).mkdirs();
        }
    }

    /** Writes the text to the file, creating its folder; the file is replaced. */
    public static void writeFile(String path, String str) {
        File file = new File(path);
        File parent = file.getParentFile();
        // parent is null when the path has no folder part.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // false replaces the file instead of appending. Errors are printed and not rethrown.
        try (FileWriter writer = new FileWriter(file, false)) {
            writer.write(str);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file path behind a picked Uri (document, content or file Uri), or null when it has none. */
    public static String convertUriToFilePath(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if (EXTERNAL_STORAGE_AUTHORITY.equals(authority)) {
                // "primary:Download/a.txt" becomes root + "/Download/a.txt"; other volumes leave
                // the path null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    path = getExternalStorageDir() + File.separator + split[1];
                }
            } else if (DOWNLOADS_AUTHORITY.equals(authority)) {
                // "raw:" ids carry the path itself: "raw:/sdcard/a.pdf" gives "/sdcard/a.pdf".
                if (docId.startsWith("raw:")) {
                    path = docId.substring("raw:".length());
                } else {
                    try {
                        // Numeric ids are looked up among public downloads; any other id leaves
                        // the path null.
                        Uri contentUri = ContentUris.withAppendedId(PUBLIC_DOWNLOADS, Long.parseLong(docId));
                        path = getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (MEDIA_AUTHORITY.equals(authority)) {
                // "image:42" queries the images table for _id 42; unknown types leave the path
                // null.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null) {
                    path = getDataColumn(context, contentUri, BaseColumns._ID + "=?", new String[]{split[1]});
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is asked for its _data column directly.
            path = getDataColumn(context, uri, null, null);
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * The _data column of the first row, or null when there is no cursor or no row. Also null when
     * the query throws, for example because the column is missing.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Decodes the image file as a mutable ARGB_8888 bitmap; null when the file is no picture or cannot be read. */
    public static Bitmap decodeMutableBitmap(String path) {
        Bitmap decoded = BitmapFactory.decodeFile(path);
        // The decoded bitmap is not mutable, so a mutable ARGB_8888 copy is returned.
        return decoded == null ? null : decoded.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Decodes the image file at a power-of-two sample size that keeps it at least reqWidth x reqHeight. */
    public static Bitmap decodeSampleBitmapFromPath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels. An unreadable file
        // reports -1 for both and gets a sample size of 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset after the sample size is set, or the second pass would also return only
        // bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubling stops before either side would drop below the request. 4000x3000 for
            // 1000x750 gives 4, decoding at 1000x750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
