package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import callback.DialogActionListener;

/**
 * Dispatches dialog clicks by kind, mostly to open-in-browser handlers. Kinds above 2, and
 * negative ones, take the HorizontalResultCallback link copy. Each case casts handler to a
 * different class, so the pairing of kind and handler has to be kept when listeners are built.
 */
public final class DialogClickRouter implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int kind;
    public final DialogActionListener handler;
    public final AlertDialog dialog;
    public final HashMap params;

    public DialogClickRouter(DialogActionListener handler, AlertDialog dialog, HashMap params, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0:AtlasParseActivity.FormCallback.openInBrowser((AtlasParseActivity.FormCallback) handler,dialog,params,v); break;
            case 1:AvatarTwoRefreshCallback.openInBrowser((AvatarTwoRefreshCallback) handler,dialog,params,v); break;
            case 2:SgameImageActivity.SkinListCallback.handleBrowserClick((SgameImageActivity.SkinListCallback) handler,dialog,params,v); break;
            default:HorizontalResultCallback.copyLink((HorizontalResultCallback) handler,dialog,params,v); break;
        }
    }
}
