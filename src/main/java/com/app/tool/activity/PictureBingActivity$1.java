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
import com.app.media.tool.Utils;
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

class PictureBingActivity$1 extends DialogActionListener {
    final PictureBingActivity activity;

    @Override
    public void onError(Call call, Exception e, int id) {
        Utils.loadDialog.dismiss();
    }

    @SuppressLint({"SimpleDateFormat"})
    @Override
    public void onResponse(String response, int id) {
        Utils.loadDialog.dismiss();
        try {
            HashMap listHmap = (HashMap) JsonHelper.getInstance().fromJson(response, new PictureBingActivity$1$1(this).getType());
            HashMap responseHmap = (HashMap) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(listHmap.get(stringDecrypt("", 111))), new PictureBingActivity$1$2(this).getType());
            PictureBingActivity.setListmap(activity, (ArrayList) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(responseHmap.get(stringDecrypt("", 111))), new PictureBingActivity$1$3(this).getType()));
            TransitionManager.beginDelayedTransition(((ActivityPictureBingBinding) activity.binding).rv, new AutoTransition());
            BingWallpaperAdapter adapter = new BingWallpaperAdapter(PictureBingActivity.getListmap(activity));
            adapter.setOnItemClickListener(new InsetsAndClickRouter(0, this));
            ((ActivityPictureBingBinding) activity.binding).rv.setAdapter(adapter);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public PictureBingActivity$1(PictureBingActivity activity) {
        this.activity = activity;
    }

    private void openInBrowser(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 111), stringDecrypt("", 111) + map.get(stringDecrypt("", 111))));
    }

    private void openDownloads(View v) {
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }

    private void copyLink(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        ((ClipboardManager) activity.context.getSystemService(stringDecrypt("", 111))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 111), stringDecrypt("", 111) + map.get(stringDecrypt("", 111))));
        Toast.makeText(activity.context, stringDecrypt("", 111), 0).show();
    }

    private void downloadWallpaper(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        HttpBuilderTarget setExtendField = Aria.download(activity.context).load(stringDecrypt("", 111) + map.get(stringDecrypt("", 111))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 111) + map.get(stringDecrypt("", 111)));
        setExtendField.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 111)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 111)).append(new SimpleDateFormat(stringDecrypt("", 111)).format(new Date())).append(stringDecrypt("", 111)).toString()).create();
        Snackbar.make(((ActivityPictureBingBinding) activity.binding).getRoot(), stringDecrypt("", 111), 0).setAction(stringDecrypt("", 111), view -> openDownloads(view)).show();
    }

    private void showActionDialog(View view, HashMap map, int position) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(stringDecrypt("", 111), null).setNegativeButton(stringDecrypt("", 111), null).setPositiveButton(stringDecrypt("", 111), null).create();
        dialog.setTitle(stringDecrypt("", 111));
        dialog.setMessage(stringDecrypt("", 111) + map.get(stringDecrypt("", 111)));
        dialog.setOnShowListener(di -> bindDialogButtons(dialog, map, di));
        dialog.show();
    }

    private void bindDialogButtons(AlertDialog dialog, HashMap map, DialogInterface di) {
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogButtonClickListener4(this, dialog, map, 2));
        negativeButton.setOnClickListener(v -> downloadWallpaper(dialog, map, v));
        neutralButton.setOnClickListener(v -> copyLink(dialog, map, v));
    }

    public static String stringDecrypt(String src, int strKey) {
        try {
            int n = 0;
            int key = (byte) (strKey ^ 125);
            char[] X = src.toCharArray();
            byte[] C = new byte[(X.length / 2)];
            byte[] E = new byte[C.length];
            for (int i = 0; i < E.length; i++) {
                int y = i * 2;
                E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
            }
            C[0] = (byte) (E[0] ^ 90);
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

    public static void handleClick(PictureBingActivity$1 cb, View v) {
        cb.openDownloads(v);
    }

    public static void handleItemClick(PictureBingActivity$1 cb, View view, HashMap map, int position) {
        cb.showActionDialog(view, map, position);
    }

    public static void onConfirmClick(PictureBingActivity$1 cb, AlertDialog dialog, HashMap map, View v) {
        cb.openInBrowser(dialog, map, v);
    }

    public static void onBrowseClicked(PictureBingActivity$1 cb, AlertDialog dialog, HashMap map, View v) {
        cb.openInBrowser(dialog, map, v);
    }
}
