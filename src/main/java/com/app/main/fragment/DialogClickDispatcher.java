/*
 * Dispatches a view click to one of two static handlers, picking the handler by kind and casting
 * target to the type it expects.
 */
package com.app.main.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a BottomSheetDialog target and any other kind a FourFragment; a mismatch
        // throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                MusicTwoFragment.onSheetClick((BottomSheetDialog) this.target, view);
                return;
            default:
                FourFragment.onDownloadClick((FourFragment) this.target, view);
                return;
        }
    }
}
