/*
 * Static helpers for an Android UI: shaping views with Material shape drawables, formatting
 * durations and byte sizes, showing a loading dialog and a copy dialog, saving bitmaps, grabbing
 * video frames, opening and sharing files through content URIs, and a two-request music download
 * flow. Literal text such as URLs, labels and header names comes from stringDecrypt, which the
 * nested listeners in downMusic redefine with their own XOR constants. The loadDialog field is
 * shared state: LoadingDialog stores a fresh dialog there before each request, and the matching
 * response or error callback dismisses it. downMusic chains a first request, a quality-choice
 * dialog, a second request and an Aria download announced by a Snackbar.
 */
package com.app.xkrjk18.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.app.main.DialogShowListener;
import com.app.main.DownActivity;
import com.app.main.R;
import com.arialyy.aria.core.Aria;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialContainerTransform;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import callback.DialogActionListener;

import com.google.gson.JsonParseException;

import json.JsonHelper;

import com.google.gson.reflect.TypeToken;

import http.HttpRequest;

public class Utils {
    /**
     * Holds the loading dialog shown most recently; only LoadingDialog assigns it, so it is null
     * until that runs, and a second LoadingDialog call before a callback fires replaces the
     * reference the callback will dismiss.
     */
    public static AlertDialog loadDialog;
    /**
     * Copies the card's current shape model and swaps only the four corner sizes, each converted
     * from dp to pixels by dp2px, so other shape settings on the card are kept.
     */
    public static void CardViewShape(Context context, MaterialCardView card, int top_left, int top_right, int bottom_left, int bottom_right) {
        ShapeAppearanceModel model = card.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setTopLeftCornerSize(dp2px(context, top_left));
        builder.setTopRightCornerSize(dp2px(context, top_right));
        builder.setBottomLeftCornerSize(dp2px(context, bottom_left));
        builder.setBottomRightCornerSize(dp2px(context, bottom_right));
        card.setShapeAppearanceModel(builder.build());
    }

    /**
     * Shows the loading dialog, then requests song data at a base URL with id appended, sending
     * the device's default WebView user agent as a header. The response fills a single-choice
     * dialog; confirming it triggers configureEntryDialog, which sends the second request and
     * queues the download.
     */
    public static void downMusic(final Context context, final String id, final View view) {
        LoadingDialog(context);
        HttpRequest httpRequest = new HttpRequest();
        String baseUrl = stringDecrypt("", 39);
        httpRequest.url = baseUrl + id;
        httpRequest.addHeader(stringDecrypt("", 39), WebSettings.getDefaultUserAgent(context));
        httpRequest.build().execute(new DialogActionListener() {
            // Opens DownActivity from the Snackbar action; the clicked view is not used.
            private static void openDownActivity(Context ctx, View clicked) {
                ctx.startActivity(new Intent(ctx, (Class<?>) DownActivity.class));
            }

            // Reads the radio selection from the dialog's list view; -1 means nothing is checked
            // and then no request is sent. optionValues is indexed with the same position as the
            // label shown, which holds because onResponse fills both lists in step.
            private void configureEntryDialog(final Context ctx, final ArrayList optionValues, final String songId, final ArrayList songs, final View anchor, DialogInterface dialogInterface, int i) {
                int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                if (checkedItemPosition != -1) {
                    LoadingDialog(ctx);
                    HttpRequest httpRequest = new HttpRequest();
                    // The second URL is a decoded prefix followed by the result of Shixin.shixin
                    // over a string joining the selected option value and the song id.
                    httpRequest.url = stringDecrypt("", 116) + new Shixin().shixin(stringDecrypt("", 116) + ((String) optionValues.get(checkedItemPosition)) + stringDecrypt("", 116) + songId);
                    httpRequest.build().execute(new DialogActionListener() {
                        // Same decoding routine as the outer copies but with constants 0x1e and
                        // 0x62; calls inside this listener bind to this copy, so strings here only
                        // decode with these constants.
                        public static String stringDecrypt(String src, int key) {
                            try {
                                int len = src.length();
                                byte[] dst = new byte[len / 2];
                                char[] srcs = src.toCharArray();
                                for (int i = 0; i < dst.length; i++) {
                                    // Each pair of source characters yields one byte: the first
                                    // character's position in the lookup string forms the high
                                    // four bits, the second's the low four bits.
                                    dst[i] = (byte) ((("".indexOf(srcs[i * 2]) << 4) | "".indexOf(srcs[i * 2 + 1])));
                                }
                                // Mixes the caller's key with this copy's constant; for key 83
                                // that is 0x53 ^ 0x1e = 0x4d.
                                byte keyi = (byte) (key ^ 0x1e);
                                dst[0] = (byte) (dst[0] ^ 0x62);
                                // Each byte is XORed with the already decoded byte before it plus
                                // the mixed key, so the loop must run forward from index 1.
                                for (int i = 1; i < dst.length; i++) {
                                    dst[i] = (byte) (dst[i] ^ dst[i - 1] ^ keyi);
                                }
                                return new String(dst, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Call netCall, Exception e, int responseCode) {
                            // Dismisses the loading dialog shown before this request; the error is
                            // not reported further.
                            Utils.loadDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int responseCode) {
                            // Dismisses the loading dialog before building the file name and
                            // queueing the download.
                            Utils.loadDialog.dismiss();
                            // The file name joins two fields of the first song map, each passed
                            // through a chain of replacements, with decoded separators and a piece
                            // of the response cut out by JieQu.
                            String fileName = String.valueOf(((HashMap) songs.get(0)).get(stringDecrypt("", 83))).replace(stringDecrypt("", 83), stringDecrypt("", 83)).replace(stringDecrypt("", 83), stringDecrypt("", 83)).replace(stringDecrypt("", 83), "").replace(stringDecrypt("", 83), "") + stringDecrypt("", 83) + String.valueOf(((HashMap) songs.get(0)).get(stringDecrypt("", 83))).replace(stringDecrypt("", 83), stringDecrypt("", 83)).replace(stringDecrypt("", 83), stringDecrypt("", 83)).replace(stringDecrypt("", 83), "").replace(stringDecrypt("", 83), "") + stringDecrypt("", 83) + Utils.JieQu(ctx, response, stringDecrypt("", 83), stringDecrypt("", 83));
                            try {
                                // The download URL is cut from the response with JieQu; the target
                                // path is external storage, then a folder named after the app,
                                // then fileName, and create() hands the task to Aria.
                                Aria.download(ctx).load(Utils.JieQu(ctx, response, stringDecrypt("", 83), stringDecrypt("", 83))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 83)).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 83) + ctx.getString(R.string.app_name) + stringDecrypt("", 83) + fileName).create();
                                // Duration 0 is Snackbar.LENGTH_LONG; the action opens the
                                // download screen.
                                Snackbar snackbar = Snackbar.make(anchor, stringDecrypt("", 83), 0);
                                snackbar.setAction(stringDecrypt("", 83), clicked -> openDownActivity(ctx, clicked));
                                snackbar.show();
                            } catch (JsonParseException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            // Outer listener's copy with constants 0x33 and 0x71; every stringDecrypt call in this
            // listener's onResponse binds here, so key 116 becomes 0x74 ^ 0x33 = 0x47.
            public static String stringDecrypt(String src, int key) {
                try {
                    int len = src.length();
                    byte[] dst = new byte[len / 2];
                    char[] srcs = src.toCharArray();
                    for (int i = 0; i < dst.length; i++) {
                        dst[i] = (byte) ((("".indexOf(srcs[i * 2]) << 4) | "".indexOf(srcs[i * 2 + 1])));
                    }
                    byte keyi = (byte) (key ^ 0x33);
                    dst[0] = (byte) (dst[0] ^ 0x71);
                    for (int i = 1; i < dst.length; i++) {
                        dst[i] = (byte) (dst[i] ^ dst[i - 1] ^ keyi);
                    }
                    return new String(dst, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Call netCall, Exception e, int responseCode) {
                Utils.loadDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int responseCode) {
                // Dismisses the loading dialog first so the choice dialog can follow it.
                Utils.loadDialog.dismiss();
                try {
                    // Parses the whole response as a map; one field is then written back to JSON
                    // and parsed again as a list of maps, which turns Gson's generic value into
                    // the typed song list.
                    HashMap result = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    final ArrayList<HashMap<String, Object>> songs = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(result.get(stringDecrypt("", 116))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Reads a field of the first song; each of the four checks below tests it for
                    // a marker and, when present, adds a label built around a JieQu excerpt plus a
                    // matching value, so the order of checks fixes the order of choices.
                    String info = String.valueOf(((HashMap) songs.get(0)).get(stringDecrypt("", 116)));
                    final ArrayList<String> options = new ArrayList<>();
                    final ArrayList<String> optionValues = new ArrayList<>();
                    if (info.contains(stringDecrypt("", 116))) {
                        options.add(stringDecrypt("", 116) + Utils.JieQu(context, info, stringDecrypt("", 116), stringDecrypt("", 116)) + stringDecrypt("", 116));
                        optionValues.add(stringDecrypt("", 116));
                    }
                    if (info.contains(stringDecrypt("", 116))) {
                        options.add(stringDecrypt("", 116) + Utils.JieQu(context, info, stringDecrypt("", 116), stringDecrypt("", 116)) + stringDecrypt("", 116));
                        optionValues.add(stringDecrypt("", 116));
                    }
                    if (info.contains(stringDecrypt("", 116))) {
                        options.add(stringDecrypt("", 116) + Utils.JieQu(context, info, stringDecrypt("", 116), stringDecrypt("", 116)) + stringDecrypt("", 116));
                        optionValues.add(stringDecrypt("", 116));
                    }
                    if (info.contains(stringDecrypt("", 116))) {
                        options.add(stringDecrypt("", 116) + Utils.JieQu(context, info, stringDecrypt("", 116), stringDecrypt("", 116)) + stringDecrypt("", 116));
                        optionValues.add(stringDecrypt("", 116));
                    }
                    String[] items = (String[]) options.toArray(new String[0]);

                    // Item 0 is preselected, so the checked position is 0 unless the user picks
                    // another; the negative button has no listener and only closes the dialog,
                    // while the positive one passes id, songs and view on to configureEntryDialog.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 116), (di, which) -> configureEntryDialog(context, optionValues, id, songs, view, (DialogInterface) di, which)).setNegativeButton(stringDecrypt("", 116), null).setSingleChoiceItems(items, 0, null).create();
                    dialog.setTitle(stringDecrypt("", 116));
                    dialog.show();
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // Width becomes nine tenths of the screen width using integer division: 1080
                    // px gives 108 * 9 = 972 px.
                    attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
                    dialog.getWindow().setAttributes(attributes);
                } catch (JsonParseException | NumberFormatException | NullPointerException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a new MaterialShapeDrawable with the given fill and shadow colours and a dp
     * elevation, sets its corners as CardViewShape does, and installs it as the view's background,
     * replacing any existing one.
     */
    public static void setShape(Context context, View view, int color, int shadowColor, int elevation, int z, int top_left, int top_right, int bottom_left, int bottom_right) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        materialShapeDrawable.setElevation(dp2px(context, elevation));
        materialShapeDrawable.setShadowColor(shadowColor);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(color));
        // z is used as the compat shadow's rotation in degrees, not as a z value.
        materialShapeDrawable.setShadowCompatRotation(z);
        // Mode 0 is SHADOW_COMPAT_MODE_DEFAULT.
        materialShapeDrawable.setShadowCompatibilityMode(0);
        materialShapeDrawable.initializeElevationOverlay(context);
        ShapeAppearanceModel model = materialShapeDrawable.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setTopLeftCornerSize(dp2px(context, top_left));
        builder.setTopRightCornerSize(dp2px(context, top_right));
        builder.setBottomLeftCornerSize(dp2px(context, bottom_left));
        builder.setBottomRightCornerSize(dp2px(context, bottom_right));
        materialShapeDrawable.setShapeAppearanceModel(builder.build());
        ViewCompat.setBackground(view, materialShapeDrawable);
    }


    /**
     * Splits a millisecond count into whole minutes and rounded seconds, padding each with a
     * decoded prefix when under 10. For 125400 ms: 2 minutes and 5400 ms rounded to 5 s. Rounding
     * can reach 60: 119700 ms gives minute 1 and second 60.
     */
    public static String timeParse(long dur) {
        long limit = dur / 60000;
        long second = Math.round((dur % 60000) / 1000.0f);
        String string = "";
        if (limit < 10) {
            string = "" + stringDecrypt("", 39);
        }
        String string2 = string + limit + stringDecrypt("", 39);
        if (second < 10) {
            string2 = new StringBuilder(string2).append(stringDecrypt("", 39)).toString();
        }
        return string2 + second;
    }

    /**
     * Both buttons get null listeners here; the DialogShowListener receives the dialog, context,
     * text and 1 when it shows. Width is set to 90% of the screen after show(), then the scale
     * animation style is applied.
     */
    public static void CopyDialog(Context context, String title, String text) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 39), null).setNegativeButton(stringDecrypt("", 39), null).create();
        dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.setOnShowListener(new DialogShowListener(dialog, context, text, 1));
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }


    /**
     * Picks the unit by thresholds 1024, 1024² (1048576) and 1024³ (1073741824), divides by that
     * power and formats with the decoded pattern before appending the unit text. For 5242880
     * bytes: 5242880 / 1048576 = 5.0. Zero returns a fixed string unformatted, and negative sizes
     * fall into the below-1024 branch.
     */
    public static String FormetFileSize(long fileS) {
        NumberFormat decimalFormat = new DecimalFormat(stringDecrypt("", 39));
        String string = stringDecrypt("", 39);
        if (fileS == 0) {
            return string;
        } else if (fileS < 1024) {
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format((double) fileS));
            sb.append(stringDecrypt("", 39));
            return sb.toString();
        } else if (fileS < 1048576) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decimalFormat.format(((double) fileS) / 1024.0d));
            sb2.append(stringDecrypt("", 39));
            return sb2.toString();
        } else if (fileS < 1073741824) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(decimalFormat.format(((double) fileS) / 1048576.0d));

            sb3.append(stringDecrypt("", 39));
            return sb3.toString();
        } else {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(decimalFormat.format(((double) fileS) / 1.073741824E9d));
            sb4.append(stringDecrypt("", 39));
            return sb4.toString();
        }
    }

    /**
     * Returns the text after the first startMark up to the next endMark; for "a[b]c" with "[" and
     * "]", start is 1, rest is "b]c" and the result is "b". An empty endMark returns all of rest;
     * an endMark not found makes substring(0, -1) throw, which is caught and gives "". The context
     * is not used.
     */
    public static String JieQu(Context context, String text, String startMark, String endMark) {
        int start = text.indexOf(startMark);
        String rest = text.substring(startMark.length() + start);
        if (endMark.equals("")) {
            return rest;
        }
        try {
            return rest.substring(0, rest.indexOf(endMark));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static void LoadingDialog(Context context) {
        // Hides the keyboard from the focused view first; flag 2 is HIDE_NOT_ALWAYS. A context
        // that isn't an Activity or has no focused view throws here, and the catch lets the dialog
        // still appear.
        try {
            ((InputMethodManager) context.getSystemService(stringDecrypt("", 39))).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new dialog is created on every call and stored in loadDialog before it is shown.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        loadDialog = dialog;
        View contentView = View.inflate(context, R.layout.dialog_loading, null);
        dialog.setView(contentView);
        loadDialog.show();
        loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(stringDecrypt("", 39))));
        WindowManager.LayoutParams attributes = loadDialog.getWindow().getAttributes();
        // Width and height both derive from the screen width, so the dialog is square: 1080 px
        // gives 216 * 3 = 648 px each.
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        attributes.height = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        attributes.dimAmount = 0.6f;
        loadDialog.getWindow().setAttributes(attributes);
        loadDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * Creates the folder under external storage when missing, writes the bitmap as PNG and returns
     * the file's absolute path. A null bitmap or any write failure returns null; the stream is
     * closed in finally on every path that opened it.
     */
    public static String SaveImage(Context context, Bitmap bitmap, String filepath, String filename) {
        if (bitmap == null) {
            return null;
        }
        if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir().concat(filepath))) {
            FileUtil.makeDir(FileUtil.getExternalStorageDir().concat(filepath));
        }
        File file = new File(FileUtil.getExternalStorageDir().concat(filepath));
        File file2 = new File(file, filename);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file2);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            return file2.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the cast truncates, so 10 dp at density 2.75 gives
     * 27.5 and then 27.
     */
    public static int dp2px(Context context, float value) {
        return (int) TypedValue.applyDimension(1, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns group 1 of the first match of a decoded pattern, the url unchanged when nothing
     * matches, and null for null input.
     */
    public static String getBeforeThirdSlashRegex(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = Pattern.compile(stringDecrypt("", 39)).matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }


    /**
     * Opens the source with an empty header map and takes a frame from getFrameAtTime() with its
     * defaults. A failed open leaves the result null; release runs in finally, and IOException is
     * caught because release() declares it on newer API levels.
     */
    public static Bitmap getVideoThumbnail(String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap f = null;
        try {
            media.setDataSource(url, new HashMap<String, String>());
            f = media.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }
        return f;
    }

    /**
     * Builds an intent with data set to a decoded prefix plus key and no action; returns false
     * when startActivity throws, such as when no app handles it.
     */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringDecrypt("", 39) + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * -1 and -2 are AlertDialog.BUTTON_POSITIVE and BUTTON_NEGATIVE, which exist only after the
     * dialog is shown. Replacing the button click listeners removes AlertDialog's automatic
     * dismissal, so each listener dismisses explicitly.
     */
    private static void configureCopyDialogButtons(final AlertDialog dialog, final Context context, final String text, DialogInterface dialogInterface) {
        View buttonPositive = dialog.getButton(-1);
        View buttonNegative = dialog.getButton(-2);
        // Copies text to the clipboard under a decoded label and confirms with a short toast.
        buttonPositive.setOnClickListener(view -> {
            dialog.dismiss();
            ((ClipboardManager) context.getSystemService(stringDecrypt("", 39))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 39), text));
            Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
        });
        buttonNegative.setOnClickListener(view -> closeDialog(dialog, view));
    }

    private static void closeDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Copies the installed APK at sourceDir into the external cache under the app name plus a
     * suffix, in 1 KB chunks until read returns no bytes, then offers it through a share chooser
     * with read permission granted. An IOException is printed and no chooser appears.
     */
    private static void copyAndShareApkNow(Context context) {
        try {
            File file = new File(context.getApplicationInfo().sourceDir);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(new File(context.getExternalCacheDir(), context.getString(R.string.app_name) + stringDecrypt("", 39))));
            byte[] buffer = new byte[1024];
            while (true) {
                int i = bufferedInputStream.read(buffer);
                if (i <= 0) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, i);
            }
            bufferedOutputStream.close();
            bufferedInputStream.close();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + stringDecrypt("", 39), new File(context.getExternalCacheDir(), context.getString(R.string.app_name) + stringDecrypt("", 39)));
            } else {
                uri = Uri.fromFile(new File(context.getExternalCacheDir(), context.getString(R.string.app_name) + stringDecrypt("", 39)));
            }
            Intent intent = new Intent(stringDecrypt("", 39));
            intent.putExtra(stringDecrypt("", 39), uri);
            intent.setType(stringDecrypt("", 39));
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-Activity context, as
            // shareApp may supply.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, stringDecrypt("", 39)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the file in a content URI on Android 7.0+ or a file URI before that, grants read
     * access and starts a viewer with the MIME type AndroidFileUtil derives from the path; any
     * failure, including no viewer found, is printed.
     */
    public static void openFileNew(Context context, String filePath) {
        try {
            File file = new File(filePath);
            Uri uriForFile;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + stringDecrypt("", 39), file);
            } else {
                uriForFile = Uri.fromFile(file);
            }
            context.grantUriPermission(context.getPackageName(), uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent = new Intent(stringDecrypt("", 39));
            intent.addCategory(stringDecrypt("", 39));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, AndroidFileUtil.getMIMEtype(filePath));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the service is absent, holds no clip or the clip has no items; otherwise the
     * first item's text through String.valueOf, so a null text becomes "null".
     */
    public static String paste(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 39));
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip() || clipboardManager.getPrimaryClip().getItemCount() <= 0) {
            return "";
        }
        return String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
    }

    /**
     * Parses both colour strings with Color.parseColor and fills the view with a top-left to
     * bottom-right gradient; a malformed string throws IllegalArgumentException.
     */
    public static void setGradientDrawable(View view, String a, String b) {
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor(a), Color.parseColor(b)}));
    }

    /**
     * view must be a ViewGroup containing both views. Fade mode 2 is FADE_MODE_CROSS and scrim 0
     * is transparent; the visibility changes come after beginDelayedTransition so the transition
     * captures them as its end state.
     */
    public static void setTransform(View view, View startView, View endView, int duration) {
        MaterialContainerTransform materialContainerTransform = new MaterialContainerTransform();
        materialContainerTransform.setFadeMode(2);
        materialContainerTransform.setScrimColor(0);
        materialContainerTransform.setDuration(duration);
        materialContainerTransform.setStartView(startView);
        materialContainerTransform.setEndView(endView);
        materialContainerTransform.addTarget(endView);
        TransitionManager.beginDelayedTransition((ViewGroup) view, materialContainerTransform);
        startView.setVisibility(View.INVISIBLE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the APK copy on a new thread so the file I/O stays off the caller's thread.
     */
    public static void shareApp(Context context) {
        new Thread(() -> copyAndShareApkNow(context)).start();
    }

    /**
     * The copy used by every static method of Utils, with constants 0x6d and 0x42; key 39 mixes to
     * 0x27 ^ 0x6d = 0x4a.
     */
    public static String stringDecrypt(String src, int key) {// 字符串解密
        try {
            int len = src.length();
            byte[] dst = new byte[len / 2];
            char[] srcs = src.toCharArray();
            for (int i = 0; i < dst.length; i++) {
                dst[i] = (byte) ((("".indexOf(srcs[i * 2]) << 4) | "".indexOf(srcs[i * 2 + 1])));
            }
            byte keyi = (byte) (key ^ 0x6d);
            dst[0] = (byte) (dst[0] ^ 0x42);
            for (int i = 1; i < dst.length; i++) {
                dst[i] = (byte) (dst[i] ^ dst[i - 1] ^ keyi);
            }
            return new String(dst, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same as onCopyDialogShow; both forward to configureCopyDialogButtons, and must run after the
     * dialog is shown.
     */
    public static void setupCopyDialogButtons(AlertDialog alertDialog, Context context, String text, DialogInterface dialogInterface) {
        configureCopyDialogButtons(alertDialog, context, text, dialogInterface);
    }

    /**
     * Unlike shareApp, copies on the caller's thread.
     */
    public static void copyAndShareApk(Context context) {
        copyAndShareApkNow(context);
    }

    public static void onCopyDialogShow(AlertDialog alertDialog, Context context, String text, DialogInterface dialogInterface) {
        configureCopyDialogButtons(alertDialog, context, text, dialogInterface);
    }

    /**
     * dismissDialog and dismissMyDialog behave alike: both dismiss the dialog and ignore the view.
     */
    public static void dismissDialog(AlertDialog alertDialog, View view) {
        closeDialog(alertDialog, view);
    }

    public static void dismissMyDialog(AlertDialog alertDialog, View view) {
        closeDialog(alertDialog, view);
    }

}
