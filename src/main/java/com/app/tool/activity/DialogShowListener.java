/*
 * Show listener that, once its AlertDialog is displayed, hands the stored callback, dialog and map
 * to WallpaperTwoActivity.InitialLoadCallback.onDialogShow.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import callback.DialogActionListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final DialogActionListener callback;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogShowListener(DialogActionListener callback, AlertDialog dialog, HashMap map, int type) {
        this.type = type;
        this.callback = callback;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            // Every type value takes this path; callback must be an InitialLoadCallback or the
            // cast throws ClassCastException when the dialog shows.
            default:
                WallpaperTwoActivity.InitialLoadCallback.onDialogShow(
                        (WallpaperTwoActivity.InitialLoadCallback) callback, dialog, map, dialogInterface);
                return;
        }
    }
}
