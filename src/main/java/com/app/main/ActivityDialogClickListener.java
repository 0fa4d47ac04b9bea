/*
 * Pairs a BaseActivity with a DialogInterface so a view click inside a dialog can reach the
 * activity's static handler together with the dialog. Kind 0 goes to MainActivity, and any other
 * kind to DecibelActivity.
 */
package com.app.main;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.base.BaseActivity;
import com.app.tool.activity.DecibelActivity;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogInterface dialog;
    public final BaseActivity activity;

    public ActivityDialogClickListener(BaseActivity baseActivity, DialogInterface dialogInterface, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        // The fields are read into locals once, so each branch uses the same three values.
        int i = this.kind;
        DialogInterface dialogInterface = this.dialog;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                MainActivity.onCustomDialogClick((MainActivity) baseActivity, dialogInterface, view);
                return;
            default:
                // This branch needs the dialog to be an AlertDialog and the activity to be a
                // DecibelActivity; otherwise the casts throw ClassCastException.
                DecibelActivity.onDialogButtonClick((DecibelActivity) baseActivity, (AlertDialog) dialogInterface, view);
                return;
        }
    }
}
