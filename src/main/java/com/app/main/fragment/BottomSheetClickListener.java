/*
 * Dispatches a view click to one of two static click handlers, choosing the handler by kind and
 * casting target to the type that handler expects.
 */
package com.app.main.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BottomSheetClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a BottomSheetDialog target and any other kind an AppListFragment; a
        // mismatch throws ClassCastException when the click happens.
        switch (this.kind) {
            case 0:
                MusicOneFragment.onSheetClick((BottomSheetDialog) this.target, view);
                return;
            default:
                AppListFragment.onSelectClick((AppListFragment) this.target, view);
                return;
        }
    }
}
