/*
 * Routes a click inside a dialog to one of two static confirm handlers, passing both the owning
 * object and the dialog, each cast according to the index chosen at construction.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.xkrjk18.databinding.DialogEditsBinding;
import com.app.media.tool.ItemOnClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickRouter implements View.OnClickListener {
    public final int index;
    public final Object target;
    /**
     * Held as AppCompatDialog so it can carry either a BottomSheetDialog or an AlertDialog; the
     * selected case narrows it to the one its handler needs.
     */
    public final AppCompatDialog dialog;

    public DialogClickRouter(Object target, AppCompatDialog dialog, int index) {
        this.index = index;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> MainActivity.onSheetConfirmClick((MainActivity) target,
                    (BottomSheetDialog) dialog, view);
            default -> ItemOnClick.onEditConfirmClick((DialogEditsBinding) target,
                    (AlertDialog) dialog, view);
        }
    }
}
