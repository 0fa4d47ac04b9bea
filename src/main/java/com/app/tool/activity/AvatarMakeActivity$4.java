package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.databinding.ActivityAvatarMakeBinding;
import com.app.xkrjk18.databinding.DialogSaveFileBinding;
import com.app.xkrjk18.tool.adapter.AvatarMakeAdapter;
import com.app.xkrjk18.tool.utils.ZipUtils;
import com.app.xkrjk18.utils.FileUtil;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

class AvatarMakeActivity$4
extends DownloadListener1 {
    final AvatarMakeActivity activity;
    final DialogSaveFileBinding dialogSaveFileBinding;
    final AlertDialog mDialog;
    final String path;
    final Context context;
    final String url;

    public AvatarMakeActivity$4(AvatarMakeActivity activity, DialogSaveFileBinding dialogSaveFileBinding, AlertDialog mDialog, String path, Context context, String url) {
        this.activity = activity;
        this.dialogSaveFileBinding = dialogSaveFileBinding;
        this.mDialog = mDialog;
        this.path = path;
        this.context = context;
        this.url = url;
    }

    public static void handleItemClick(AvatarMakeActivity$4 listener, View view, HashMap hashMap, int position) {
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
        String imagePath = String.valueOf(hashMap.get(AvatarMakeActivity$4.stringDecrypt("", 55)));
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
        this.dialogSaveFileBinding.button2.setText(AvatarMakeActivity$4.stringDecrypt("", 55));
        this.dialogSaveFileBinding.jdt.setIndeterminate(false);
        this.dialogSaveFileBinding.jdt.setProgress((int)percent);
        if (percent == 100L) {
            this.dialogSaveFileBinding.jdt.setVisibility(8);
            this.mDialog.dismiss();
            new Thread(() -> {
                try {
                    ZipUtils.UnZipFolder(FileUtil.getExternalStorageDir().concat(this.path) + this.dialogSaveFileBinding.textInputEditText.getText(), FileUtil.getExternalStorageDir() + AvatarMakeActivity$4.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + AvatarMakeActivity$4.stringDecrypt("", 55));
                    FileUtil.writeFile(FileUtil.getExternalStorageDir() + AvatarMakeActivity$4.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + AvatarMakeActivity$4.stringDecrypt("", 55), "");
                    List<File> list = AvatarMakeActivity.listFileSortByModifyTime(FileUtil.getExternalStorageDir() + AvatarMakeActivity$4.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + AvatarMakeActivity$4.stringDecrypt("", 55));
                    if (list.size() == 0) {
                        this.activity.Download(this.context, AvatarMakeActivity$4.stringDecrypt("", 55), AvatarMakeActivity$4.stringDecrypt("", 55), this.url, FileUtil.getExternalStorageDir() + AvatarMakeActivity$4.stringDecrypt("", 55) + this.activity.getString(R.string.app_name) + AvatarMakeActivity$4.stringDecrypt("", 55), AvatarMakeActivity$4.stringDecrypt("", 55));
                    } else {
                        for (File file : list) {
                            AvatarMakeActivity.setMap(this.activity, new HashMap());
                            AvatarMakeActivity.getMap(this.activity).put(AvatarMakeActivity$4.stringDecrypt("", 55), file.toString());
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

    public static void onSelected(AvatarMakeActivity$4 listener, View view, HashMap hashMap, int position) {
        listener.previewImage(view, hashMap, position);
    }
}
