/*
 * Dialog button listener that forwards target, the dialog, the params map and the clicked view to
 * one of three handlers selected by kind.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogButtonListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    public final HashMap params;

    public DialogButtonListener(Object target, AlertDialog dialog, HashMap params, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0:VerticalResultCallback.openBrowser((VerticalResultCallback) target,dialog,params,v); break;
            case 1:WallpaperTwoActivity.InitialLoadCallback.copyToClipboard((WallpaperTwoActivity.InitialLoadCallback) target,dialog,params,v); break;
            // Kinds other than 0 and 1, negatives included, fall through to the
            // ShortVideoTestActivity download, so for them target must be that activity.
            default:ShortVideoTestActivity.downloadFile((ShortVideoTestActivity) target,dialog,params,v); break;
        }
    }
}
