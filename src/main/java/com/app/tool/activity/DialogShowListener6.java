/*
 * Runs setup when an AlertDialog is shown, for one of two screens; it keeps the dialog, its owner
 * and one Serializable extra, and onShow passes all three plus the shown DialogInterface to the
 * chosen handler.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogShowListener6 implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    public final Serializable extra;
    public DialogShowListener6(Object target, AlertDialog dialog, Serializable extra, int kind) {
        this.kind = kind; this.target = target; this.dialog = dialog; this.extra = extra;
    }
    @Override
    public final void onShow(DialogInterface di) {
        switch (kind) {
            // For kind 0 extra must be a HashMap; any other kind expects a String.
            case 0: AtlasParseActivity.FormCallback.onDialogShow((AtlasParseActivity.FormCallback) target, dialog, (HashMap) extra, di); break;
            default: SearchPictureActivity.setupButtons((SearchPictureActivity) target, dialog, (String) extra, di);
        }
    }
}
