/*
 * Dispatches a click to one of three static handlers that each take an owner and a second object,
 * both cast according to the index fixed at construction.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import callback.DialogActionListener;

public final class DialogClickRouter2 implements View.OnClickListener {
    public final int index;
    public final Object target;
    /**
     * Its expected type varies by index: a DialogActionListener for 0, an AlertDialog for 1, and a
     * BottomSheetDialog for any other value.
     */
    public final Object extra;

    public DialogClickRouter2(int index, Object target, Object extra) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> VideoParseBrowserActivity.ParseRequest.onRetryClick((VideoParseBrowserActivity.ParseRequest) target,
                    (DialogActionListener) extra, view);
            case 1 -> AppDetailsActivity.onDialogConfirmClick((AppDetailsActivity) target,
                    (AlertDialog) extra, view);
            default -> MainActivity.onSheetCancelClick((MainActivity) target,
                    (BottomSheetDialog) extra, view);
        }
    }
}
