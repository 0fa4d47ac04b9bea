/*
 * Forwards a dialog button click to one of three static handlers, passing the stored holder,
 * dialog and map along with the clicked view; kind picks the handler.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import callback.DialogActionListener;

public final class DialogButtonClickListener4 implements View.OnClickListener {
    public final int kind;
    public final DialogActionListener holder;
    public final AlertDialog dialog;
    public final HashMap map;
    public DialogButtonClickListener4(DialogActionListener holder, AlertDialog dialog, HashMap map, int kind) { this.kind = kind; this.holder = holder; this.dialog = dialog; this.map = map; }
    @Override
    public final void onClick(View view) {
        // The switch has no default, so a kind outside 0 to 2 makes the click do nothing, and
        // holder must be of the class its branch casts to.
        switch (kind) {
            case 0: AtlasParseActivity.ImageAdapter.onCopyClicked((AtlasParseActivity.ImageAdapter) holder, dialog, map, view); break;
            case 1: AvatarDetailsCallback.onBrowseClicked((AvatarDetailsCallback) holder, dialog, map, view); break;
            case 2: PictureBingActivity.FirstPageCallback.onBrowseClicked((PictureBingActivity.FirstPageCallback) holder, dialog, map, view); break;
        }
    }
}
