/*
 * Sends a view click to one of three static screen handlers, chosen by an integer kind fixed at
 * construction, with the stored owner cast to the type that handler expects.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // For kind 0 the owner is an AlertDialog, not an activity.
                BrowserActivity.onBrowserDialogClick((AlertDialog) this.owner, view);
                return;
            case 1:
                DownActivity.onControllerClick((DownActivity) this.owner, view);
                return;
            // Every kind other than 0 or 1 lands here, so the owner must be a SearchActivity or
            // the cast throws ClassCastException.
            default:
                SearchActivity.showSwitchPanel((SearchActivity) this.owner, view);
                return;
        }
    }
}
