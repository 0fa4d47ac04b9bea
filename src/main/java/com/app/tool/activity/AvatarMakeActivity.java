package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.DialogSaveClickListener;
import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.adapter.ActionRunnable;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAvatarMakeBinding;
import com.app.xkrjk18.databinding.DialogSaveFileBinding;
import com.app.xkrjk18.tool.adapter.AvatarMakeAdapter;
import com.app.xkrjk18.tool.utils.ZipUtils;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Avatar frame maker: the frame packs are downloaded and unpacked (FramePackDownloadListener), a picked photo is put under
 * the chosen frame, and the square result is saved as an image.
 */
public class AvatarMakeActivity extends BaseActivity<ActivityAvatarMakeBinding> {

    private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    private HashMap<String, Object> map = new HashMap<>();
    private Bitmap photo;
    private Bitmap frame;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        Utils.setBottomViewPadding(binding.linear, 10);
        ActivityResultLauncher<PickVisualMediaRequest> photoLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityCallbackRouter(this));
        ActivityResultLauncher<PickVisualMediaRequest> frameLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ItemResultRouter(1, this));
        binding.button1.setOnClickListener(new LauncherClickRouter(photoLauncher, 0));
        binding.image2.setOnClickListener(new ToolEntryClickListener(1, frameLauncher));
        // Until a photo is picked, the make button only asks for one.
        binding.button2.setOnClickListener(new SimpleClickListener(1));
        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        loadFrames();
    }

    // The frames unpacked before; without any, the pack is downloaded first.
    private void loadFrames() {
        List<File> files = listFileSortByModifyTime(frameFolder());
        if (files.isEmpty()) {
            Download(context, "", "", "", "", "");
            return;
        }
        for (File file : files) {
            map = new HashMap<>();
            map.put("", file.toString());
            dataList.add(map);
        }
        AvatarMakeAdapter adapter = new AvatarMakeAdapter(dataList);
        adapter.setOnItemClickListener(new ActivityCallbackRouter2(this, 0));
        binding.rv.setAdapter(adapter);
    }

    // The folder FramePackDownloadListener unpacks the frame packs into.
    private String frameFolder() {
        return FileUtil.getExternalStorageDir() + "" + getString(R.string.app_name) + "";
    }

    /** Shows the download dialog for a frame pack; FramePackDownloadListener also calls it from its worker thread. */
    void Download(Context context, String title, String message, String url, String path, String name) {
        runOnUiThread(() -> {
            DialogSaveFileBinding dialogBinding = DialogSaveFileBinding.inflate(getLayoutInflater());
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setView(dialogBinding.getRoot())
                    .setCancelable(false)
                    .create();
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialogBinding.textInputEditText.setText(name);
            dialogBinding.button1.setOnClickListener(new DialogRouter(3, dialog));
            dialogBinding.button2.setOnClickListener(new DialogSaveClickListener(this, dialogBinding, path, url, dialog, context, 1));
            dialog.show();
        });
    }

    // Downloads the pack under the name typed in the dialog; FramePackDownloadListener shows the progress and unpacks it.
    private void onSaveClick(DialogSaveFileBinding dialogBinding, String path, String url, AlertDialog dialog, Context context, View view) {
        String name = String.valueOf(dialogBinding.textInputEditText.getText());
        dialogBinding.jdt.setVisibility(View.VISIBLE);
        dialogBinding.jdt.setIndeterminate(true);
        DownloadTask task = new DownloadTask.Builder(url, new File(FileUtil.getExternalStorageDir().concat(path)))
                .setFilename(name)
                .build();
        task.enqueue(new FramePackDownloadListener(this, dialogBinding, dialog, path, context, url));
    }

    private void onItemClick(View view, HashMap<String, Object> item, int position) {
        binding.image2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath(String.valueOf(item.get("")), 1024, 1024));
    }

    private void onPhotoPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        photo = decodeSample(uri, 1024);
        binding.image1.setImageBitmap(photo);
        binding.button2.setOnClickListener(new ItemClickDispatchListener(2, this));
    }

    private void onFramePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        binding.image2.setImageBitmap(decodeSample(uri, 1024));
    }

    private Bitmap decodeSample(Uri uri, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxSize && options.outHeight / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void onMakeClick(View view) {
        if (photo == null) {
            onSelectClick(view);
            return;
        }
        frame = Utils.bitmapOf(binding.image2.getDrawable());
        Utils.LoadingDialog(context);
        new Thread(new ActivityStartRunnable(1, this)).start();
    }

    // On a worker thread: the photo cut to a square, the frame drawn over it, the result saved.
    private void make() {
        int size = Math.min(photo.getWidth(), photo.getHeight());
        int left = (photo.getWidth() - size) / 2;
        int top = (photo.getHeight() - size) / 2;
        Bitmap avatar = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(avatar);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        Rect square = new Rect(0, 0, size, size);
        canvas.drawBitmap(photo, new Rect(left, top, left + size, top + size), square, paint);
        if (frame != null) {
            canvas.drawBitmap(frame, null, square, paint);
        }
        String path = Utils.SaveImage(context, avatar, File.separator + getString(R.string.app_name), System.currentTimeMillis() + ".png");
        runOnUiThread(new ActionRunnable(1, this, path));
    }

    private void showMade(String path) {
        Utils.loadDialog.dismiss();
        if (path == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        Toast.makeText(context, Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /** Every file under the folder, its subfolders included, oldest first. */
    public static List<File> listFileSortByModifyTime(String path) {
        List<File> files = new ArrayList<>();
        collectFiles(new File(path), files);
        Collections.sort(files, new FileComparator());
        return files;
    }

    private static void collectFiles(File folder, List<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(child, files);
            } else {
                files.add(child);
            }
        }
    }

    public static int compareFiles(File file, File other) {
        return Long.compare(file.lastModified(), other.lastModified());
    }

    public static HashMap<String, Object> getMap(AvatarMakeActivity act) {
        return act.map;
    }

    public static void setMap(AvatarMakeActivity act, HashMap<String, Object> map) {
        act.map = map;
    }

    public static ArrayList<HashMap<String, Object>> getDataList(AvatarMakeActivity act) {
        return act.dataList;
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    public static void handleClick(ActivityResultLauncher launcher, View view) {
        launchPicker(launcher, view);
    }

    public static void handleResult(AvatarMakeActivity act, Uri uri) {
        act.onPhotoPicked(uri);
    }

    public static void onImagePicked(AvatarMakeActivity act, Uri uri) {
        act.onFramePicked(uri);
    }

    public static void onItemClick(AvatarMakeActivity act, View view, HashMap item, int position) {
        act.onItemClick(view, item, position);
    }

    // Asks for a photo first.
    public static void onSelectClick(View view) {
        Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT).show();
    }

    public static void onMakeClick(AvatarMakeActivity act, View view) {
        act.onMakeClick(view);
    }

    public static void startMake(AvatarMakeActivity act) {
        act.make();
    }

    public static void setAvatar(AvatarMakeActivity act, String path) {
        act.showMade(path);
    }

    public static void closeDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSaveClick(AvatarMakeActivity act, DialogSaveFileBinding dialogBinding, String path, String url, AlertDialog dialog, Context context, View view) {
        act.onSaveClick(dialogBinding, path, url, dialog, context, view);
    }

    static class FramePackDownloadListener
    extends DownloadListener1 {
        final AvatarMakeActivity activity;
        final DialogSaveFileBinding dialogSaveFileBinding;
        final AlertDialog mDialog;
        final String path;
        final Context context;
        final String url;

        public FramePackDownloadListener(AvatarMakeActivity activity, DialogSaveFileBinding dialogSaveFileBinding, AlertDialog mDialog, String path, Context context, String url) {
            this.activity = activity;
            this.dialogSaveFileBinding = dialogSaveFileBinding;
            this.mDialog = mDialog;
            this.path = path;
            this.context = context;
            this.url = url;
        }

        public static void handleItemClick(FramePackDownloadListener listener, View view, HashMap hashMap, int position) {
            listener.previewImage(view, hashMap, position);
        }

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        }

        // Decodes an encoded string constant with a rolling XOR.
        public static String stringDecrypt(String encoded, int key) {
            try {
                int index;
                int length = encoded.length();
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length /= 2];
                for (int i = 0; i < length; ++i) {
                    index = 2 * i;
                    bytes[i] = (byte)("".indexOf(chars[index]) << 4 | "".indexOf(chars[index + 1]));
                }
                byte mask = (byte)(key ^ 0x51);
                byte last;
                bytes[0] = last = (byte)(bytes[0] ^ 0x30);
                for (int i = 1; i < length; ++i) {
                    bytes[i] = last = (byte)(last ^ bytes[i] ^ mask);
                }
                return new String(bytes, "");
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return "";
            }
        }

        private void previewImage(View view, HashMap hashMap, int position) {
            String imagePath = String.valueOf(hashMap.get(FramePackDownloadListener.stringDecrypt("", 55)));
            ((ActivityAvatarMakeBinding)this.activity.binding).image2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath(imagePath, 1024, 1024));
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause resumeFailedCause) {
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause endCause, @Nullable Exception exception, @NonNull Listener1Assist.Listener1Model model) {
        }

        @Override
        @SuppressLint(value={"NotifyDataSetChanged"})
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            long percent = currentOffset * 100L / totalLength;
            this.dialogSaveFileBinding.button2.setText(FramePackDownloadListener.stringDecrypt("", 55));
            this.dialogSaveFileBinding.jdt.setIndeterminate(false);
            this.dialogSaveFileBinding.jdt.setProgress((int)percent);
            if (percent == 100L) {
                this.dialogSaveFileBinding.jdt.setVisibility(View.GONE);
                this.mDialog.dismiss();
                new Thread(() -> {
                    try {
                        ZipUtils.UnZipFolder(FileUtil.getExternalStorageDir().concat(this.path) + this.dialogSaveFileBinding.textInputEditText.getText(), FileUtil.getExternalStorageDir() + FramePackDownloadListener.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + FramePackDownloadListener.stringDecrypt("", 55));
                        FileUtil.writeFile(FileUtil.getExternalStorageDir() + FramePackDownloadListener.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + FramePackDownloadListener.stringDecrypt("", 55), "");
                        List<File> list = AvatarMakeActivity.listFileSortByModifyTime(FileUtil.getExternalStorageDir() + FramePackDownloadListener.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + FramePackDownloadListener.stringDecrypt("", 55));
                        if (list.size() == 0) {
                            this.activity.Download(this.context, FramePackDownloadListener.stringDecrypt("", 55), FramePackDownloadListener.stringDecrypt("", 55), this.url, FileUtil.getExternalStorageDir() + FramePackDownloadListener.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + FramePackDownloadListener.stringDecrypt("", 55), FramePackDownloadListener.stringDecrypt("", 55));
                        } else {
                            for (File file : list) {
                                AvatarMakeActivity.setMap(this.activity, new HashMap());
                                AvatarMakeActivity.getMap(this.activity).put(FramePackDownloadListener.stringDecrypt("", 55), file.toString());
                                AvatarMakeActivity.getDataList(this.activity).add(AvatarMakeActivity.getMap(this.activity));
                            }
                            this.activity.runOnUiThread(() -> {
                                TransitionManager.beginDelayedTransition(((ActivityAvatarMakeBinding)this.activity.binding).getRoot(), new AutoTransition());
                                AvatarMakeAdapter baseAdapter = new AvatarMakeAdapter(AvatarMakeActivity.getDataList(this.activity));
                                baseAdapter.setOnItemClickListener((view, map, position) -> handleItemClick(this, view, map, position));
                                ((ActivityAvatarMakeBinding)this.activity.binding).rv.setAdapter(baseAdapter);
                                Objects.requireNonNull(((ActivityAvatarMakeBinding)this.activity.binding).rv.getAdapter()).notifyDataSetChanged();
                            });
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }).start();
            }
        }

        @Override
        public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        }

        public static void onSelected(FramePackDownloadListener listener, View view, HashMap hashMap, int position) {
            listener.previewImage(view, hashMap, position);
        }
    }
}
