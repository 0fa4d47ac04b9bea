package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import callback.DialogActionListener;

/**
 * Dialog button listener that passes handler, dialog and params on to the method chosen by kind.
 * Kinds other than 1 to 3 reach the WallpaperTwoActivity.RefreshCallback handler, and handler must
 * be of the class its case casts to.
 */
public final class DialogButtonClickListener3 implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int kind;
    public final DialogActionListener handler;
    public final AlertDialog dialog;
    public final HashMap params;

    public DialogButtonClickListener3(DialogActionListener handler, AlertDialog dialog, HashMap params, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 1:AtlasParseActivity.FormCallback.downloadFile((AtlasParseActivity.FormCallback) handler,dialog,params,v); break;
            case 2:AvatarTwoRefreshCallback.downloadFile((AvatarTwoRefreshCallback) handler,dialog,params,v); break;
            case 3:SgameImageActivity.SkinListCallback.handleDownloadClick((SgameImageActivity.SkinListCallback) handler,dialog,params,v); break;
            default:WallpaperTwoActivity.RefreshCallback.openBrowser((WallpaperTwoActivity.RefreshCallback) handler,dialog,params,v); break;
        }
    }
}
