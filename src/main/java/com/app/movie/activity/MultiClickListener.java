package com.app.movie.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.search.SearchView;

import inputfield.RefreshListener;

/**
 * Click dispatcher; kind 0 expects a BottomSheetDialog, kind 1 a SearchView, any other a
 * RefreshListener.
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
            case 1:
                SearchView.ﻝجﻭق((SearchView) obj, view);
                return;
            default:
                ((RefreshListener) obj).togglePopup();
                return;
        }
    }

    public MultiClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
