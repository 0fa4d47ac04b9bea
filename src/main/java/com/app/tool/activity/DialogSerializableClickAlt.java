/*
 * Forwards dialog button clicks to one of four handlers, storing the owner as Object and the
 * payload as Serializable so that unrelated owner types share one listener class. onClick casts
 * the owner and the payload to what the selector's branch expects and passes the dialog and
 * clicked view along.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

// Routes dialog button clicks to the owner chosen by selector.
public final class DialogSerializableClickAlt implements View.OnClickListener {
    public DialogSerializableClickAlt(Object obj, AlertDialog alertDialog, Serializable serializable, int i) {
        this.selector = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.serializable = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                // Selectors 0, 1 and 2 all read the payload as a HashMap.
                AvatarTwoInitCallback.openInBrowser((AvatarTwoInitCallback) this.owner, this.dialog, (HashMap) this.serializable, view);
                return;
            case 1:
                VerticalResultCallback.download((VerticalResultCallback) this.owner, this.dialog, (HashMap) this.serializable, view);
                return;
            case 2:
                WallpaperTwoActivity.InitialLoadCallback.downloadFile((WallpaperTwoActivity.InitialLoadCallback) this.owner, this.dialog, (HashMap) this.serializable, view);
                return;
            default:
                // Selector 3 and every value above 2 come here, and the payload must then be a
                // String rather than the HashMap the other branches expect.
                SearchPictureActivity.onSearchClick((SearchPictureActivity) this.owner, this.dialog, (String) this.serializable, view);
                return;
        }
    }

    public final int selector;

    public final Object owner;

    public final AlertDialog dialog;

    /**
     * Can carry either a HashMap or a String; which one is required depends on the selector.
     */
    public final Serializable serializable;

}
