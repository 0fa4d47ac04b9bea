/*
 * Click listener that routes a view click to a static handler chosen by the int type, passing
 * along the callback, dialog and map captured at construction.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import callback.DialogActionListener;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final DialogActionListener callback;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogButtonClickListener(DialogActionListener callback, AlertDialog dialog, HashMap map, int type) {
        this.type = type;
        this.callback = callback;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Only type 0 is routed, to HorizontalResultCallback.openBrowser with callback cast to
            // that class; any other type leaves the click unhandled.
            case 0:
                HorizontalResultCallback.openBrowser(
                        (HorizontalResultCallback) callback, dialog, map, view);
                return;
        }
    }
}
