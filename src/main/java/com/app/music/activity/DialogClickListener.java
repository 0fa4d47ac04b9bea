/*
 * Dismiss handler for dialog views that hands the stored dialog and the clicked view to one of two
 * static helpers, chosen by the type given at construction.
 */
package com.app.music.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.media.tool.ItemOnClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatDialog dialog;

    public DialogClickListener(AppCompatDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a BottomSheetDialog and any other value an AlertDialog, or the cast fails
        // at click time.
        switch (type) {
            case 0:
                MusicActivity.dismissSheet((BottomSheetDialog) dialog, view);
                return;
            default:
                ItemOnClick.dismissOnTap((AlertDialog) dialog, view);
                return;
        }
    }
}
