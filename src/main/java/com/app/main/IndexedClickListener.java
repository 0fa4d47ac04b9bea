/*
 * Dispatches a view click to one of five static handlers chosen by kind. Four of them take an
 * activity, and one takes a dialog.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public IndexedClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AtlasActivity.onAtlasViewClick((AtlasActivity) this.owner, view);
                return;
            case 1:
                BuyerWelfareActivity.onWelfareViewClick((BuyerWelfareActivity) this.owner, view);
                return;
            case 2:
                // Kind 2 expects the owner to be an AlertDialog, not an activity.
                MainActivity.onGrantDialogClick((AlertDialog) this.owner, view);
                return;
            case 3:
                RandomBeautiesActivity.onBeautiesViewClick((RandomBeautiesActivity) this.owner, view);
                return;
            // Kinds above 3, and negative kinds, all land here and need a ShortVideoActivity
            // owner.
            default:
                ShortVideoActivity.onShortVideoViewClick((ShortVideoActivity) this.owner, view);
                return;
        }
    }
}
