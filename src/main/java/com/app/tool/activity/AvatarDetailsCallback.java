/*
 * Handles the details request and the actions on its rows. When the response arrives, onResponse
 * dismisses the loading dialog and splits part of the response into segments. It turns each
 * segment into a one-entry HashMap stored in the activity's listmap, then shows the rows with
 * AvatarDetailsAdapter. Tapping a row opens a three-button dialog. Its buttons are wired only once
 * the dialog is shown: positive starts an Aria download, negative goes to
 * DialogButtonClickListener4, and neutral copies the row's value to the clipboard.
 */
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
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.AvatarDetailsAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import callback.DialogActionListener;

class AvatarDetailsCallback extends DialogActionListener {
    /**
     * The screen this callback serves: its context, binding and startActivity are used by every
     * handler.
     */
    final AvatarDetailsActivity activity;
    private void onDownloadClicked(AlertDialog dialog, final HashMap map, View view) {
        dialog.dismiss();
        // The row's value serves both as the download URL and as the task's extend field.
        final  String url=   String.valueOf(map.get(stringDecrypt("", 6)));
        HttpBuilderTarget target = Aria.download(activity.context)
                .load(url)
                .ignoreCheckPermissions()// 忽略权限错误
                .ignoreFilePathOccupy()// 忽略文件路径被占用
                .setExtendField(String.valueOf(map.get(stringDecrypt("", 6))));// 为任务设置扩展字段
        // The file path is built from the external storage directory, decoded separators, the app
        // name and a timestamp formatted with a decoded pattern. Because of the timestamp, two
        // downloads of the same URL made at different moments get different paths. create() then
        // submits the task to Aria.
        target.setFilePath(new StringBuilder()
                        .append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 6))
                        .append(activity.getString(R.string.app_name)).append(stringDecrypt("", 6))
                        .append(new SimpleDateFormat(stringDecrypt("", 6)).format(new Date()))
                .append(stringDecrypt("", 6)).toString()).create();
        // The snackbar's action button opens DownActivity.
        Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 6), Snackbar.LENGTH_LONG).setAction(stringDecrypt("", 6), v -> onOpenDownloadsClicked(v)).show();
    }

    public AvatarDetailsCallback(AvatarDetailsActivity activity) {
        this.activity = activity;
    }

    private void onBrowseClicked(AlertDialog dialog, final HashMap map, View view) {
        dialog.dismiss();
        // Opens BrowserActivity with one string extra taken from the row map, then closes the
        // dialog.
        activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 6), String.valueOf(map.get(stringDecrypt("", 6)))));
    }

    private void onOpenDownloadsClicked(View view) {
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }

    private void onCopyClicked(AlertDialog dialog, final HashMap map, View view) {
        dialog.dismiss();
        // The service name comes from stringDecrypt and the result is cast straight to
        // ClipboardManager.
        ClipboardManager cm = (ClipboardManager) activity.context.getSystemService(stringDecrypt("", 6));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 6), String.valueOf(map.get(stringDecrypt("", 6))));
        cm.setPrimaryClip(clipData);
        Toast.makeText(activity.context, stringDecrypt("", 6), Toast.LENGTH_SHORT).show();
    }

    /**
     * The buttons can only be fetched after the dialog is shown. They were created with null
     * listeners, and the listeners set here replace the default close-on-click, which is why each
     * handler calls dismiss() itself.
     */
    private void onDialogShown(AlertDialog dialog, final HashMap map, DialogInterface DialogInterface) {
        var positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        var negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        var neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        //在这里，您可以根据需求自定义按钮的外观和行为
        positiveButton.setOnClickListener(view -> onDownloadClicked(dialog, map, view));
        // The negative button hands the dialog, the row map and the value 1 to
        // DialogButtonClickListener4.
        negativeButton.setOnClickListener(new DialogButtonClickListener4(this, dialog, map, 1));
        neutralButton.setOnClickListener(view -> onCopyClicked(dialog, map, view));
    }

    private void onItemClicked(View view, final HashMap map, int position) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setNeutralButton(stringDecrypt("", 6), null)
                .setNegativeButton(stringDecrypt("", 6), null)
                .setPositiveButton(stringDecrypt("", 6), null)
                .create();
        dialog.setTitle(stringDecrypt("", 6));
        // The message shows the row's single stored value.
        dialog.setMessage(String.valueOf(map.get(stringDecrypt("", 6))));
        // The button wiring is deferred to the show listener for the reason given on
        // onDialogShown.
        dialog.setOnShowListener(DialogInterface -> onDialogShown(dialog, map, DialogInterface));
        dialog.show();
    }

    /**
     * Static forwarders below simply call the matching private handlers.
     */
    public static void onDownloadClicked(AvatarDetailsCallback cb, AlertDialog dialog, HashMap map, View view) {
        cb.onDownloadClicked(dialog, map, view);
    }

    public static void onBrowseClicked(AvatarDetailsCallback cb, AlertDialog dialog, HashMap map, View view) {
        cb.onBrowseClicked(dialog, map, view);
    }

    public static void onOpenDownloadsClicked(AvatarDetailsCallback cb, View view) {
        cb.onOpenDownloadsClicked(view);
    }

    public static void onCopyClicked(AvatarDetailsCallback cb, AlertDialog dialog, HashMap map, View view) {
        cb.onCopyClicked(dialog, map, view);
    }

    public static void onItemClicked(AvatarDetailsCallback cb, View view, HashMap map, int position) {
        cb.onItemClicked(view, map, position);
    }

    // Decodes an encoded string constant
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] cs = str.toCharArray();
            byte[] barr = new byte[len];
            for (int i = 0; i < len; i++) {
                barr[i] = (byte) (("".indexOf(cs[i * 2 + 1])) | ("".indexOf(cs[i * 2]) << 4));
            }
            // The key-derived byte is XORed into every byte after the first, each chained to the
            // byte decoded before it.
            byte lastK = (byte) (key ^ 0x38);
            byte passI = barr[0];
            passI = (byte) (passI ^ 2);
            barr[0] = passI;
            for (int i = 1; i < len; i++) {
                passI = (byte) (passI ^ barr[i] ^ lastK);
                barr[i] = passI;
            }
            ;
            return new String(barr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onError(Call call, Exception e, int requestCode) {
        // On failure only the loading dialog is closed: no rows are added and no message is shown.
        Utils.loadDialog.dismiss();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onResponse(String result, int requestCode) {
        // The loading dialog is dismissed before parsing, so it closes even if the parsing below
        // throws.
        Utils.loadDialog.dismiss();
        Utils.CopyDialog(activity.context, "", result);
        try {
            // The response goes through Utils.JieQu with two decoded arguments, and the result is
            // split on a decoded separator. For example, three segments produce three rows.
            AvatarDetailsActivity.setList(activity, new ArrayList<>(Arrays.asList(Utils.JieQu(activity.context, result, stringDecrypt("", 6), stringDecrypt("", 6)
            ).split(stringDecrypt("", 6)))));
            for (int i = 0; i < AvatarDetailsActivity.getList(activity).size(); i++) {
                // Each row needs a new map. Reusing one map would add the same object N times, so
                // every row would show the last value.
                AvatarDetailsActivity.setMap(activity, new HashMap<>());
                AvatarDetailsActivity.getMap(activity).put(stringDecrypt("", 6), stringDecrypt("", 6).concat(Utils.JieQu(activity.context, (String) AvatarDetailsActivity.getList(activity).get(i), stringDecrypt("", 6), stringDecrypt("", 6))));
                // Rows are appended to whatever listmap already holds.
                AvatarDetailsActivity.getListmap(activity).add(AvatarDetailsActivity.getMap(activity));
            }
            AvatarDetailsAdapter adapter = new AvatarDetailsAdapter(AvatarDetailsActivity.getListmap(activity));
            adapter.setOnItemClickListener((view, map, position) -> onItemClicked(view, map, position));
            // beginDelayedTransition must come before the subtitle, title and adapter changes so
            // that those changes are animated.
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            activity.binding.ctl.setSubtitle(Utils.JieQu(activity.context, result, stringDecrypt("", 6), stringDecrypt("", 6)));
            activity.binding.ctl.setTitle(Utils.JieQu(activity.context, result, stringDecrypt("", 6), stringDecrypt("", 6)));
            activity.binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
