/*
 * Lets one click-listener class serve four dialog owners. The constructor binds an owner, its
 * AlertDialog, a HashMap and a selector, and onClick forwards all three stored values plus the
 * clicked view to the static handler the selector picks. Nothing is checked at construction, so
 * the owner's real type must match the selector or the cast in onClick throws.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

// Routes dialog button clicks to the owner chosen by selector.
public final class DialogClickRouter2 implements View.OnClickListener {
    public DialogClickRouter2(callback.DialogActionListener dialogActionListener, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.selector = i;
        this.owner = dialogActionListener;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                AtlasParseActivity.FormCallback.handleActionClick((AtlasParseActivity.FormCallback) this.owner, this.dialog, this.map, view);
                return;
            case 1:
                AvatarTwoRefreshCallback.copyToClipboard((AvatarTwoRefreshCallback) this.owner, this.dialog, this.map, view);
                return;
            case 2:
                SgameImageActivity.SkinListCallback.handleCopyClick((SgameImageActivity.SkinListCallback) this.owner, this.dialog, this.map, view);
                return;
            // Selector 3, and any value outside 0 to 2, ends here, so such owners must be
            // WallpaperTwoActivity.RefreshCallback instances.
            default:
                WallpaperTwoActivity.RefreshCallback.handleDialogButton((WallpaperTwoActivity.RefreshCallback) this.owner, this.dialog, this.map, view);
                return;
        }
    }

    public final int selector;

    public final callback.DialogActionListener owner;

    public final AlertDialog dialog;

    /**
     * Only passed on to the chosen handler; this class never reads or changes the map.
     */
    public final HashMap map;

}
