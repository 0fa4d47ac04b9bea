package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import callback.DialogActionListener;

/**
 * Two-way dialog click router: kind 0 is the AvatarTwoInitCallback download and every other kind
 * copies a link through VerticalResultCallback. handler must be of the matching class.
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int kind;
    public final DialogActionListener handler;
    public final AlertDialog dialog;
    public final HashMap params;

    public DialogClickDispatcher(DialogActionListener handler, AlertDialog dialog, HashMap params, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0:AvatarTwoInitCallback.downloadFile((AvatarTwoInitCallback) handler,dialog,params,v); break;

            default:VerticalResultCallback.copyLink((VerticalResultCallback) handler,dialog,params,v); break;
        }
    }
}
