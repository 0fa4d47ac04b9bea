/*
 * Click listener that passes a MainActivity and an AlertDialog to MainActivity's
 * grant-confirmation handler.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;


public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.owner;
        // The switch has only a default branch, so every kind takes the same path.
        switch (i) {
            default:
                // The owner must be a MainActivity and the argument an AlertDialog; otherwise the
                // casts throw ClassCastException.
                MainActivity.onGrantDialogConfirm((MainActivity) obj2, (AlertDialog) obj, view);
                return;
        }
    }
}
