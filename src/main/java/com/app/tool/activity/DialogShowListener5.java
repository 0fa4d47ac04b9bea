/*
 * Runs setup when a dialog is shown, for one of two owners. The constructor stores the owner, its
 * AlertDialog, a HashMap and a selector, and onShow forwards those together with the shown
 * DialogInterface.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

// Routes dialog show events to the owner chosen by selector.
public final class DialogShowListener5 implements DialogInterface.OnShowListener {
    public DialogShowListener5(callback.DialogActionListener dialogActionListener, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.selector = i;
        this.owner = dialogActionListener;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.selector) {
            case 0:
                AvatarTwoInitCallback.setupDialogButtons((AvatarTwoInitCallback) this.owner, this.dialog, this.map, dialogInterface);
                return;
            // Any selector other than 0 comes here, so the owner must then be a
            // VerticalResultCallback or the cast throws.
            default:
                VerticalResultCallback.onDialogShow((VerticalResultCallback) this.owner, this.dialog, this.map, dialogInterface);
                return;
        }
    }

    public final int selector;

    public final callback.DialogActionListener owner;

    public final AlertDialog dialog;

    /**
     * Only handed on to the show handler; this class does not read it.
     */
    public final HashMap map;

}
