package com.app.movie.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click dispatcher; kind 0 expects a BottomSheetDialog.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MovieActivity.onSheetDismissClick((BottomSheetDialog) obj, view);
                return;
        }
    }

    public MultiClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
