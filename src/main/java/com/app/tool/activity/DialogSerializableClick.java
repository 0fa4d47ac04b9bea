/*
 * Forwards dialog button clicks to one of four handlers. The owner is stored as Object and the
 * payload as Serializable, so one class fits owners of unrelated types, and onClick casts both to
 * what the selector's branch expects. Every cast runs only when the button is clicked, so a wrong
 * selector, owner or payload type is not caught at construction.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

// Routes dialog button clicks to the owner chosen by selector.
public final class DialogSerializableClick implements View.OnClickListener {
    public DialogSerializableClick(Object obj, AlertDialog alertDialog, Serializable serializable, int i) {
        this.selector = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.serializable = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                // Selectors 0, 1 and the default branch all expect the payload to be a HashMap.
                AtlasParseActivity.ParseCallback.handleCopyClick((AtlasParseActivity.ParseCallback) this.owner, this.dialog, (HashMap) this.serializable, view);
                return;
            case 1:
                AvatarDetailsCallback.onCopyClicked((AvatarDetailsCallback) this.owner, this.dialog, (HashMap) this.serializable, view);
                return;
            case 2:
                // Only this branch reads the payload as a String; for example, selector 2 with a
                // HashMap payload throws ClassCastException here.
                SearchPictureActivity.handleSearchClick((SearchPictureActivity) this.owner, this.dialog, (String) this.serializable, view);
                return;
            default:
                ShortVideoTestActivity.openBrowser((ShortVideoTestActivity) this.owner, this.dialog, (HashMap) this.serializable, view);
                return;
        }
    }

    public final int selector;

    public final Object owner;

    public final AlertDialog dialog;

    /**
     * Declared as Serializable so that the same field can carry either a HashMap or a String,
     * depending on the selector.
     */
    public final Serializable serializable;

}
