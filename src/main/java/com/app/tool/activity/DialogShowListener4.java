/*
 * Forwards a dialog's show event to one of two handlers, handing over the stored owner, dialog and
 * extra object along with the shown dialog interface.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogEditsBinding;

import java.util.HashMap;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;
    public DialogShowListener4(Object owner, AlertDialog dialog, Object extra, int kind) { this.kind = kind; this.owner = owner; this.dialog = dialog; this.extra = extra; }
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Kind 0 expects extra to be a HashMap, while any other kind treats it as a
        // DialogEditsBinding and owner as a LuckyWheelActivity.
        switch (kind) {
            case 0: SgameImageActivity.SkinListCallback.onDialogShow((SgameImageActivity.SkinListCallback) owner, dialog, (HashMap) extra, dialogInterface); break;
            default: LuckyWheelActivity.onDialogShow((LuckyWheelActivity) owner, dialog, (DialogEditsBinding) extra, dialogInterface); break;
        }
    }
}
