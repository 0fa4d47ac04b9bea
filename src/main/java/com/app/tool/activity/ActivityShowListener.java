/*
 * Show listener that forwards a dialog's onShow event to one of two activities' static handlers.
 * The int type given at construction picks the handler, and the activity, dialog and payload
 * stored at construction are passed along with the event.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.base.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;

public final class ActivityShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BaseActivity activity;
    public final AlertDialog dialog;
    public final Serializable data;

    public ActivityShowListener(BaseActivity activity, AlertDialog dialog, Serializable data, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Type 0 treats activity as SearchPictureActivity and data as a String; every other value
        // treats them as ShortVideoTestActivity and a HashMap, so a mismatched pairing fails with
        // ClassCastException when the dialog shows.
        switch (type) {
            case 0:
                SearchPictureActivity.onDialogShow((SearchPictureActivity) activity, dialog, (String) data,
                        dialogInterface);
                return;
            default:
                ShortVideoTestActivity.setButtonListeners((ShortVideoTestActivity) activity, dialog, (HashMap) data,
                        dialogInterface);
                return;
        }
    }
}
