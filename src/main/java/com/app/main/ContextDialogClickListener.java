/*
 * Dialog button or item listener that forwards the dialog and the clicked index, together with a
 * stored Context, to one of two static handlers chosen by kind.
 */
package com.app.main;

import android.content.Context;
import android.content.DialogInterface;

import com.app.media.tool.ItemOnClick;

public final class ContextDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public ContextDialogClickListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index i from the framework is passed on unchanged to both handlers.
        int i2 = this.kind;
        Context context = this.context;
        switch (i2) {
            case 0:
                VideoParseActivity.onApiChoiceClick((VideoParseActivity) context, dialogInterface, i);
                return;
            default:
                // Here the Context is passed on uncast, so any Context works for kinds other than
                // 0.
                ItemOnClick.onInputDialogClick(context, dialogInterface, i);
                return;
        }
    }
}
