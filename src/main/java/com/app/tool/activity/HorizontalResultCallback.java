/*
 * Handles the reply to a wallpaper search that WallpaperSearchActivity sends when the second mode
 * in its choice dialog is picked, plus the actions offered for a single result. onResponse parses
 * the JSON body in three stages into the activity's response map and row list through its static
 * setters, then installs a two-column grid backed by WallpaperThreeAdapter. Per-item actions go
 * through a dialog from doShowDialog, whose buttons get their listeners only after it is shown.
 * The download, browser and copy actions each close that dialog themselves. The public static
 * wrappers let listener classes in the package reach the private do-methods.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityWallpaperSearchBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.WallpaperThreeAdapter;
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
import json.JsonHelper;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import okhttp3.Call;

class HorizontalResultCallback extends DialogActionListener {
    /**
     * The activity whose context, binding and fields every handler here reads or replaces; it is
     * fixed when the callback is built for one request.
     */
    final WallpaperSearchActivity actualRef;

    public HorizontalResultCallback(WallpaperSearchActivity activity) {
        this.actualRef = activity;
    }

    /**
     * Closes the item dialog first, because the button listeners bypass the dialog's own
     * dismiss-on-click. It then queues an Aria HTTP download of one value from the item map and
     * stores the same value as the task's extend field.
     */
    private void doDownload(AlertDialog dialog, HashMap itemData, View view) {
        dialog.dismiss();
        
        // ignoreCheckPermissions and ignoreFilePathOccupy make Aria skip its permission check and
        // its check for a target path already in use.
        HttpBuilderTarget httpBuilderTarget = Aria.download(actualRef.context).load(String.valueOf(itemData.get(
                        stringDecrypt("", 74)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(itemData.get(
                        stringDecrypt("", 74))));
        // The target path joins the external storage directory, the app name and the current time
        // formatted by SimpleDateFormat, with decoded separators between them. create() registers
        // the task, so the path has to be set before it.
        httpBuilderTarget.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 74)).append(actualRef.getString(R.string.app_name)).append(stringDecrypt("", 74)).append(new SimpleDateFormat(stringDecrypt("", 74)).format(
                new Date())).append(stringDecrypt("", 74)).toString()).create();
        // Duration 0 is Snackbar.LENGTH_LONG. The action is a ToolEntryClickListener built with
        // the int 0 and this callback.
        Snackbar.make(((ActivityWallpaperSearchBinding) actualRef.binding).getRoot(),
                stringDecrypt("", 74), 0).setAction(stringDecrypt("", 74), new ToolEntryClickListener(0, this)).show();
    }

    /**
     * Closes the dialog and opens BrowserActivity with one string extra read from the item map.
     * String.valueOf turns a missing entry into the text "null" instead of throwing.
     */
    private void doOpenBrowser(AlertDialog dialog, HashMap itemData, View view) {
        dialog.dismiss();
        
        actualRef.startActivity(new Intent(actualRef.context,
                BrowserActivity.class).putExtra(stringDecrypt("", 74), String.valueOf(itemData.get(
                stringDecrypt("", 74)))));
    }

    /**
     * The view is ignored. No dialog is passed here, so unlike the other actions this one closes
     * nothing before opening DownActivity.
     */
    private void doOpenDownloads(View view) {
        
        actualRef.startActivity(new Intent(actualRef.context, DownActivity.class));
    }

    /**
     * Closes the dialog, puts one item value on the clipboard as plain text under a decoded label,
     * then confirms with a short toast.
     */
    private void doCopyLink(AlertDialog dialog, HashMap itemData, View view) {
        dialog.dismiss();
        
        ((ClipboardManager) actualRef.context.getSystemService(stringDecrypt("", 74))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 74), String.valueOf(itemData.get(
                stringDecrypt("", 74)))));
        Toast.makeText(actualRef.context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs from the dialog's show listener, because AlertDialog.getButton returns null until the
     * dialog has been shown. Listeners set directly on the Buttons replace the dialog's default
     * handling, so a press leaves the dialog open unless the action it reaches dismisses it. Each
     * listener gets this callback, the dialog, the item map and an int.
     */
    private void doDialogShow(AlertDialog dialog, HashMap itemData, DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogButtonClickListener(this, dialog, itemData, 0));
        negativeButton.setOnClickListener(new DialogButtonClickListener2(this, dialog, itemData, 0));
        neutralButton.setOnClickListener(new DialogClickRouter(this, dialog, itemData, 3));
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String encrypted, int key) {
        // Each pair of characters becomes one byte. The index of the first character in a lookup
        // string gives the high four bits and the second gives the low four bits. An odd trailing
        // character is dropped by the integer division.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int hi = "".indexOf(chars[i * 2]);
                int lo = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) ((hi << 4) | lo);
            }
            // The chain key is the argument XORed with a constant, so for 74 it is 0x4A ^ 0x1A =
            // 0x50. The first byte gets only the fixed XOR. Every later byte is XORed with the
            // byte before it, which is already decoded, and with the chain key, so decoding must
            // run left to right.
            byte key1 = (byte) (key ^ 0x1a);
            byte xor = 0x71;
            bytes[0] = (byte) (bytes[0] ^ xor);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key1);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception returns an empty string instead of reaching the caller. This includes
            // input under two characters, where bytes[0] does not exist, and an unsupported
            // charset name.
            e.printStackTrace();
            return "";
        }
    }

    public static void showDialog(HorizontalResultCallback activity, View view, HashMap itemData, int position) {
        activity.doShowDialog(view, itemData, position);
    }

    public static void openBrowser(HorizontalResultCallback activity, AlertDialog dialog, HashMap itemData, View view) {
        activity.doOpenBrowser(dialog, itemData, view);
    }

    public static void copyLink(HorizontalResultCallback activity, AlertDialog dialog, HashMap itemData, View view) {
        activity.doCopyLink(dialog, itemData, view);
    }

    /**
     * Builds a three-button Material dialog with its title and message taken from the item map.
     * All buttons get null listeners here so that doDialogShow can attach the real ones after
     * show. The view and position arguments are not used.
     */
    private void doShowDialog(View view, HashMap itemData, int position) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(actualRef.context).setNeutralButton(
                stringDecrypt("", 74), null)
                .setNegativeButton(stringDecrypt("", 74),
                        null).setPositiveButton(stringDecrypt("", 74), null).create();
        alertDialog.setTitle(stringDecrypt("", 74));
        alertDialog.setMessage(String.valueOf(itemData.get(
                stringDecrypt("", 74))));
        // The lambda captures alertDialog so the show callback can reach the same dialog's
        // buttons.
        alertDialog.setOnShowListener(di -> doDialogShow(alertDialog, itemData, di));

        alertDialog.show();
    }

    public static void openDownloads(HorizontalResultCallback activity, View view) {
        activity.doOpenDownloads(view);
    }

    public static void download(HorizontalResultCallback activity, AlertDialog dialog, HashMap itemData, View view) {
        activity.doDownload(dialog, itemData, view);
    }

    @Override
    public void onError(Call call, Exception exc, int id) {
        // A failed request only closes the shared loading dialog. The grid, response map and row
        // list keep their previous contents, and no message is shown.
        Utils.loadDialog.dismiss();
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public void onResponse(String str, int id) {
        // Closing the loading dialog before parsing ensures it goes away even when parsing throws.
        Utils.loadDialog.dismiss();
        try {
            // Stage one parses the whole body into a map and stores it as the activity's response.
            WallpaperSearchActivity.setResponse(actualRef, (HashMap) JsonHelper.getInstance().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType
                    ()));
            // Stage two serializes one nested value of that map back to JSON and parses it again,
            // so it comes back as the requested HashMap type. That nested map then replaces the
            // response.
            WallpaperSearchActivity.setResponse(actualRef,
                    (HashMap) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(WallpaperSearchActivity.getResponse(actualRef).get(
 stringDecrypt("", 74))), new TypeToken<HashMap<String, Object>>() {}.getType()));
            // Stage three repeats the round trip for a list inside the nested map, giving the rows
            // as HashMaps. A missing key serializes to "null" and parses back to null.
            WallpaperSearchActivity.setItems(actualRef,
                    (ArrayList) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(WallpaperSearchActivity.getResponse(actualRef).get(
                            stringDecrypt("", 74))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            // Starts an automatic transition on the grid so the layout manager and adapter swap
            // below animates.
            TransitionManager.beginDelayedTransition(((ActivityWallpaperSearchBinding) actualRef.binding).rv, new AutoTransition());
            // Each reply builds a fresh adapter, so earlier results are replaced rather than
            // merged. Only the activity's load-more path appends.
            WallpaperThreeAdapter mAdapter = new WallpaperThreeAdapter(WallpaperSearchActivity.getItems(actualRef));
            mAdapter.setOnItemClickListener(new ResultClickListener(3, this));
            ((ActivityWallpaperSearchBinding) actualRef.binding).rv.setLayoutManager(new GridLayoutManager(actualRef.context, 2));
            ((ActivityWallpaperSearchBinding) actualRef.binding).rv.setAdapter(mAdapter);
        } catch (JsonParseException | NullPointerException e) {
            // A JsonParseException or NullPointerException from any stage is printed and
            // swallowed. Fields set by earlier stages keep their new values while the grid keeps
            // its old adapter.
            e.printStackTrace();
        }
    }
}
