/*
 * Forwards dialog button clicks to one of two download handlers. The constructor stores the owner,
 * its AlertDialog, a HashMap and a selector, and onClick casts the owner to the type the selector
 * names and passes the dialog, map and clicked view along.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

// Routes dialog button clicks to the owner chosen by selector.
public final class DialogHashClickRouter implements View.OnClickListener {
    public DialogHashClickRouter(callback.DialogActionListener dialogActionListener, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.selector = i;
        this.owner = dialogActionListener;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 and 1 do nothing.
        switch (this.selector) {
            case 0:
                // Selector 0 requires an AtlasParseActivity.ParseCallback owner; any other owner
                // type makes this cast throw ClassCastException.
                AtlasParseActivity.ParseCallback.handleDownloadClick((AtlasParseActivity.ParseCallback) this.owner, this.dialog, this.map, view);
                return;
            case 1:
                AvatarDetailsCallback.onDownloadClicked((AvatarDetailsCallback) this.owner, this.dialog, this.map, view);
                return;
        }
    }

    public final int selector;

    public final callback.DialogActionListener owner;

    public final AlertDialog dialog;

    /**
     * Handed unchanged to the handler; this class does not read it.
     */
    public final HashMap map;

}
