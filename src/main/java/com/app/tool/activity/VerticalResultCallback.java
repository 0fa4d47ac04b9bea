/*
 * Receives the reply to a wallpaper search sent in the activity's default mode, which is the
 * first, preselected choice, and runs the actions offered for one result. onResponse closes the
 * loading dialog, then parses the body into a map, then into a nested map, then into a row list,
 * storing each through WallpaperSearchActivity's static setters. It then shows the rows in a
 * three-column grid with WallpaperTwoAdapter, whose item clicks go to an ItemClickRouter2 holding
 * this callback. The per-item dialog gets its button listeners from doDialogShow once it is
 * visible. Static wrappers expose each private step to the package's listener classes.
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
import com.app.xkrjk18.tool.adapter.WallpaperTwoAdapter;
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

class VerticalResultCallback extends DialogActionListener {
    /**
     * The activity this callback writes results into and launches screens from; it is set once per
     * request.
     */
    final WallpaperSearchActivity actualRef;

    public VerticalResultCallback(WallpaperSearchActivity activity) {
        this.actualRef = activity;
    }

    /**
     * Dismisses the dialog itself, since the listeners attached in doDialogShow skip the automatic
     * dismiss. It then starts an Aria download of one item value, tagged with that same value as
     * its extend field.
     */
    private void doDownload(AlertDialog dialog, HashMap itemData, View view) {
        dialog.dismiss();
        
        // The two ignore calls tell Aria not to check permissions and not to check whether the
        // target path is already occupied.
        HttpBuilderTarget httpBuilderTarget = Aria.download(actualRef.context).load(String.valueOf(itemData.get(
                        stringDecrypt("", 110)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(itemData.get(
                        stringDecrypt("", 110))));
        // The file path is storage directory, app name and a SimpleDateFormat timestamp of the
        // moment of the tap, joined by decoded pieces. It must be set before create() registers
        // the task.
        httpBuilderTarget.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 110)).append(actualRef.getString(R.string.app_name)).append(stringDecrypt("", 110)).append(new SimpleDateFormat(stringDecrypt("", 110)).format(
                new Date())).append(stringDecrypt("", 110)).toString()).create();
        // A Snackbar with duration 0, which is LENGTH_LONG, whose action is a SwitchClickListener
        // built with 0 and this callback.
        Snackbar.make(((ActivityWallpaperSearchBinding) actualRef.binding).getRoot(),
                stringDecrypt("", 110), 0).setAction(stringDecrypt("", 110), new SwitchClickListener(0, this)).show();
    }

    /**
     * After dismissing, BrowserActivity receives a single string extra. The value comes from the
     * item map through String.valueOf, so an absent key yields "null" rather than an exception.
     */
    private void doOpenBrowser(AlertDialog dialog, HashMap itemData, View view) {
        dialog.dismiss();
        
        actualRef.startActivity(new Intent(actualRef.context,
                BrowserActivity.class).putExtra(stringDecrypt("", 110), String.valueOf(itemData.get(
                stringDecrypt("", 110)))));
    }

    /**
     * Opens DownActivity; the view is unused and there is no dialog to close on this path.
     */
    private void doOpenDownloads(View view) {
        
        actualRef.startActivity(new Intent(actualRef.context, DownActivity.class));
    }

    /**
     * Copies one item value to the clipboard as plain text with a decoded label, after closing the
     * dialog, and shows a short toast.
     */
    private void doCopyLink(AlertDialog dialog, HashMap itemData, View view) {
        dialog.dismiss();
        
        ((ClipboardManager) actualRef.context.getSystemService(stringDecrypt("", 110))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 110), String.valueOf(itemData.get(
                stringDecrypt("", 110)))));
        Toast.makeText(actualRef.context, stringDecrypt("", 110), Toast.LENGTH_SHORT).show();
    }

    /**
     * Must run after show, since getButton returns null before the dialog has been shown. Putting
     * listeners directly on the buttons overrides the dialog's dismiss-on-click, leaving closing
     * to the chosen action. The three listeners each receive this callback, the dialog, the item
     * map and an int.
     */
    private void doDialogShow(AlertDialog dialog, HashMap itemData, DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogButtonListener(this, dialog, itemData, 0));
        negativeButton.setOnClickListener(new DialogSerializableClickAlt(this, dialog, itemData, 1));
        neutralButton.setOnClickListener(new DialogClickDispatcher(this, dialog, itemData, 1));
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String encrypted, int key) {
        // Two characters make one byte: their positions in a lookup string supply the high and low
        // four bits. A leftover odd character is ignored.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int hi = "".indexOf(chars[i * 2]);
                int lo = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) ((hi << 4) | lo);
            }
            // With key 110 the chain key is 0x6E ^ 0x49 = 0x27. The first byte is XORed with 0x36
            // alone. Each following byte is XORed with the already-decoded byte before it and the
            // chain key, which fixes a left-to-right order.
            byte key1 = (byte) (key ^ 0x49);
            byte xor = 0x36;
            bytes[0] = (byte) (bytes[0] ^ xor);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key1);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any thrown exception ends in an empty string. This includes fewer than two input
            // characters, where bytes[0] is out of range, and a charset name the platform rejects.
            e.printStackTrace();
            return "";
        }
    }

    public static void copyLink(VerticalResultCallback activity, AlertDialog dialog, HashMap itemData, View view) {
        activity.doCopyLink(dialog, itemData, view);
    }

    /**
     * Creates a Material dialog with neutral, negative and positive buttons, all with null
     * listeners, and a title and message from the item map. The view and position parameters are
     * ignored.
     */
    private void doShowDialog(View view, HashMap itemData, int position) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(actualRef.context).setNeutralButton(
                stringDecrypt("", 110), null)
                .setNegativeButton(stringDecrypt("", 110),
                        null).setPositiveButton(stringDecrypt("", 110), null).create();
        alertDialog.setTitle(stringDecrypt("", 110));
        alertDialog.setMessage(String.valueOf(itemData.get(
                stringDecrypt("", 110))));
        // The show listener is a DialogShowListener5 given this callback, the dialog, the item map
        // and 1. onDialogShow is the static route to doDialogShow available to such classes.
        alertDialog.setOnShowListener(new DialogShowListener5(this, alertDialog, itemData, 1));

        alertDialog.show();
    }

    public static void openDownloads(VerticalResultCallback activity, View view) {
        activity.doOpenDownloads(view);
    }

    public static void onDialogShow(VerticalResultCallback activity, AlertDialog dialog, HashMap itemData, DialogInterface dialogInterface) {
        activity.doDialogShow(dialog, itemData, dialogInterface);
    }

    public static void showDialog(VerticalResultCallback activity, View view, HashMap itemData, int position) {
        activity.doShowDialog(view, itemData, position);
    }

    public static void download(VerticalResultCallback activity, AlertDialog dialog, HashMap itemData, View view) {
        activity.doDownload(dialog, itemData, view);
    }

    public static void openBrowser(VerticalResultCallback activity, AlertDialog dialog, HashMap itemData, View view) {
        activity.doOpenBrowser(dialog, itemData, view);
    }

    @Override
    public void onError(Call call, Exception exc, int id) {
        // On failure only the loading dialog is closed. Existing results stay on screen and
        // nothing tells the user.
        Utils.loadDialog.dismiss();
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public void onResponse(String str, int id) {
        // The loading dialog is dismissed before parsing, so it closes whatever parsing does next.
        Utils.loadDialog.dismiss();
        try {
            // First the full body becomes a map and is stored as the activity's response.
            WallpaperSearchActivity.setResponse(actualRef, (HashMap) JsonHelper.getInstance().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType
                    ()));
            // A nested value is re-serialized and parsed again so it arrives as a HashMap. It then
            // overwrites the response just stored.
            WallpaperSearchActivity.setResponse(actualRef,
                    (HashMap) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(WallpaperSearchActivity.getResponse(actualRef).get(
 stringDecrypt("", 110))), new TypeToken<HashMap<String, Object>>() {}.getType()));
            // The same round trip on a list within the nested map gives the rows. A missing key
            // becomes JSON "null" and therefore a null list.
            WallpaperSearchActivity.setItems(actualRef,
                    (ArrayList) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(WallpaperSearchActivity.getResponse(actualRef).get(
                            stringDecrypt("", 110))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            // Animates the grid change caused by the new layout manager and adapter.
            TransitionManager.beginDelayedTransition(((ActivityWallpaperSearchBinding) actualRef.binding).rv, new AutoTransition());
            // A new adapter for every reply discards earlier results. Appending is done only by
            // the activity's load-more code.
            WallpaperTwoAdapter mAdapter = new WallpaperTwoAdapter(WallpaperSearchActivity.getItems(actualRef));
            mAdapter.setOnItemClickListener(new ItemClickRouter2(this, 2));
            ((ActivityWallpaperSearchBinding) actualRef.binding).rv.setLayoutManager(new GridLayoutManager(actualRef.context, 3));
            ((ActivityWallpaperSearchBinding) actualRef.binding).rv.setAdapter(mAdapter);
        } catch (JsonParseException | NullPointerException e) {
            // Parse or null failures are printed and dropped. Values stored by earlier steps
            // remain and the previous adapter stays attached.
            e.printStackTrace();
        }
    }
}
