package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityPictureBingBinding;
import com.app.xkrjk18.tool.adapter.BingWallpaperAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import json.JsonHelper;
import okhttp3.Call;

class PictureBingActivity$2 extends DialogActionListener {
    final PictureBingActivity activity;

    @Override
    public void onError(Call call, Exception e, int id) {
        ((ActivityPictureBingBinding) activity.binding).srl.finishRefresh(false);
    }

    @SuppressLint({"SimpleDateFormat"})
    @Override
    public void onResponse(String response, int id) {
        ((ActivityPictureBingBinding) activity.binding).srl.finishRefresh(true);
        try {
            HashMap listHmap = (HashMap) JsonHelper.getInstance().fromJson(response, new PictureBingActivity$2$1(this).getType());
            HashMap responseHmap = (HashMap) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(listHmap.get(stringDecrypt("", 2))), new PictureBingActivity$2$2(this).getType());
            PictureBingActivity.setListmap(activity, (ArrayList) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(responseHmap.get(stringDecrypt("", 2))), new PictureBingActivity$2$3(this).getType()));
            TransitionManager.beginDelayedTransition(((ActivityPictureBingBinding) activity.binding).rv, new AutoTransition());
            BingWallpaperAdapter adapter = new BingWallpaperAdapter(PictureBingActivity.getListmap(activity));
            adapter.setOnItemClickListener(new ListItemListener(1, this));
            ((ActivityPictureBingBinding) activity.binding).rv.setAdapter(adapter);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public PictureBingActivity$2(PictureBingActivity activity) {
        this.activity = activity;
    }

    private void openInBrowser(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 2), stringDecrypt("", 2) + map.get(stringDecrypt("", 2))));
    }

    private void openDownloads(View v) {
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }

    private void copyLink(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        ((ClipboardManager) activity.context.getSystemService(stringDecrypt("", 2))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 2), stringDecrypt("", 2) + map.get(stringDecrypt("", 2))));
        Toast.makeText(activity.context, stringDecrypt("", 2), 0).show();
    }

    private void downloadWallpaper(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        HttpBuilderTarget setExtendField = Aria.download(activity.context).load(stringDecrypt("", 2) + map.get(stringDecrypt("", 2))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 2) + map.get(stringDecrypt("", 2)));
        setExtendField.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 2)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 2)).append(new SimpleDateFormat(stringDecrypt("", 2)).format(new Date())).append(stringDecrypt("", 2)).toString()).create();
        Snackbar.make(((ActivityPictureBingBinding) activity.binding).getRoot(), stringDecrypt("", 2), 0).setAction(stringDecrypt("", 2), view -> openDownloads(view)).show();
    }

    private void showActionDialog(View view, HashMap map, int position) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(stringDecrypt("", 2), null).setNegativeButton(stringDecrypt("", 2), null).setPositiveButton(stringDecrypt("", 2), null).create();
        dialog.setTitle(stringDecrypt("", 2));
        dialog.setMessage(stringDecrypt("", 2) + map.get(stringDecrypt("", 2)));
        dialog.setOnShowListener(di -> bindDialogButtons(dialog, map, di));
        dialog.show();
    }

    private void bindDialogButtons(AlertDialog dialog, HashMap map, DialogInterface di) {
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(v -> openInBrowser(dialog, map, v));
        negativeButton.setOnClickListener(v -> downloadWallpaper(dialog, map, v));
        neutralButton.setOnClickListener(v -> copyLink(dialog, map, v));
    }

    public static String stringDecrypt(String src, int strKey) {
        try {
            int n = 0;
            int key = (byte) (strKey ^ 41);
            char[] X = src.toCharArray();
            byte[] C = new byte[(X.length / 2)];
            byte[] E = new byte[C.length];
            for (int i = 0; i < E.length; i++) {
                int y = i * 2;
                E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
            }
            C[0] = (byte) (E[0] ^ 83);
            while (n + 1 < E.length) {
                C[n + 1] = (byte) (C[n] ^ E[n + 1] ^ key);
                n++;
            }
            return new String(C, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void handleClick(PictureBingActivity$2 cb, View v) {
        cb.openDownloads(v);
    }

    public static void showDetailDialog(PictureBingActivity$2 cb, View view, HashMap map, int position) {
        cb.showActionDialog(view, map, position);
    }
}
