/*
 * Click listener for two owner and argument pairs. Kind 0 gives a FormVideoCallback its String
 * item, and any other kind gives BrowserActivity the AlertDialog shown for a permission prompt.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class PairClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public PairClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // As in MultiClickListener, obj holds the argument and obj2 holds the owner.
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ShortVideoActivity.FormParseCallback.FormVideoCallback.onVideoItemAction((ShortVideoActivity.FormParseCallback.FormVideoCallback) obj2, (String) obj, view);
                return;
            default:
                // Every kind except 0 needs a BrowserActivity owner and an AlertDialog argument,
                // or the casts throw ClassCastException.
                BrowserActivity.onPermissionDialogClick((BrowserActivity) obj2, (AlertDialog) obj, view);
                return;
        }
    }
}
