/*
 * Handles a click inside an AlertDialog for one of two screens; the constructor used fixes kind
 * and stores the dialog plus one extra value for the handler.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogEditsBinding;

import java.util.HashMap;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object extra;
    public final AlertDialog dialog;
    /**
     * The map item rides along as extra and returns to the confirm handler together with the
     * dialog.
     */
    public DialogClickListener(PictureBingActivity.FirstPageCallback activity, AlertDialog dialog, HashMap item) { kind = 0; this.activity = activity; this.dialog = dialog; this.extra = item; }
    public DialogClickListener(LuckyWheelActivity activity, DialogEditsBinding dialogEditBinding, AlertDialog dialog) { kind = 1; this.activity = activity; this.extra = dialogEditBinding; this.dialog = dialog; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: PictureBingActivity.FirstPageCallback.onConfirmClick((PictureBingActivity.FirstPageCallback) activity, dialog, (HashMap) extra, view); break;
            // Kind is only ever 0 or 1 here, because only the two constructors set it.
            default: LuckyWheelActivity.handleSaveClick((LuckyWheelActivity) activity, (DialogEditsBinding) extra, dialog, view);
        }
    }
}
