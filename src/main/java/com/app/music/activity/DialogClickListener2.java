/*
 * Forwards a click to one of two static handlers, picked by index, and passes the held activity
 * and dialog along with the clicked view.
 */
package com.app.music.activity;

import android.content.DialogInterface;
import android.view.View;

import com.app.main.MainActivity;
import com.app.xkrjk18.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener2 implements View.OnClickListener {

    /**
     * Index 0 goes to the music screen's sheet handler. Every other value, negative ones included,
     * goes to the main screen's handler, so the activity must then be a MainActivity.
     */
    public final int index;

    public final BaseActivity activity;

    /**
     * For index 0 this must be a BottomSheetDialog, since it is cast before the call; the other
     * branch passes it uncast.
     */
    public final DialogInterface dialog;

    public DialogClickListener2(BaseActivity activity, DialogInterface dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                MusicActivity.onSheetOptionClick((MusicActivity) this.activity, (BottomSheetDialog) this.dialog, view);
                return;
            }
            default: {
                MainActivity.launchConfigUrlSecondary((MainActivity) this.activity, this.dialog, view);
                return;
            }
        }
    }
}
