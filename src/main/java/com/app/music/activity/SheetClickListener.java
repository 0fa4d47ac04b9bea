/*
 * Sends a tap either to the media callback's sheet tab handler for type 0, or to MusicActivity
 * with a bottom sheet dialog for any other type, passing the clicked view along.
 */
package com.app.music.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SheetClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MusicActivityMediaCallback.onSheetButtonClick((MusicActivityMediaCallback) target, view);
                break;
            default:
                MusicActivity.handleSheetClick((BottomSheetDialog) target, view);
        }
    }
}
