/*
 * Click listener that passes a view click, plus the owner, dialog and data held from construction,
 * to DrawActivity.applySeekbarPenSize.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogSeekbarBinding;

import java.util.HashMap;

public final class DialogViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object data;

    public DialogViewClickListener(Object owner, AlertDialog dialog, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default:
                // Every type value reaches here; owner must be a DrawActivity and data a
                // DialogSeekbarBinding, otherwise the casts fail at click time.
                DrawActivity.applySeekbarPenSize((DrawActivity) owner, dialog, (DialogSeekbarBinding) data, view);
                return;
        }
    }
}
