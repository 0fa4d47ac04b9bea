/*
 * Routes a dialog button click to one of two static actions, deleting a download task or copying
 * text to the clipboard, chosen by which constructor set kind.
 */
package com.app.xkrjk18.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.media.tool.Utils;
import com.arialyy.aria.core.common.AbsEntity;

import java.io.Serializable;

public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final Serializable item;
    public final int kind;
    /**
     * Kind 0: owner is the download adapter and item the task entity.
     */
    public DialogClickListener(DownAdapter arg, AlertDialog arg2, AbsEntity arg3) {this.owner = arg; this.dialog = arg2; this.item = arg3; this.kind = 0;}
    /**
     * Kind 1: owner holds the Context and item the text; any kind other than 0 takes this path.
     */
    public DialogClickListener(AlertDialog arg, Context arg2, String arg3) {this.dialog = arg; this.owner = arg2; this.item = arg3; this.kind = 1;}
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DownAdapter.confirmDeleteTask((DownAdapter) owner, (AlertDialog) dialog, (AbsEntity) item, view);
                break;
            }
            default: {
                Utils.copyTextToClipboard((AlertDialog) dialog, (Context) owner, (String) item, view);
                break;
            }
        }
    }
}
