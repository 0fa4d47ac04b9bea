/*
 * Dispatches a click to a static handler picked by index, casting the stored target to the type
 * that handler takes.
 */
package com.app.music.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.media.tool.ItemOnClick;
import com.app.xkrjk18.widget.AppListFragment;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * 0 targets a MusicActivity, 1 an AlertDialog and 2 an AppListFragment. Any other value leaves
     * the click unhandled.
     */
    public final int index;

    public final Object listener;

    public MultiClickListener(int index, Object listener) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                MusicActivity.onActionClick((MusicActivity) this.listener, view);
                return;
            }
            case 1: {
                ItemOnClick.dismissOnButtonClick((AlertDialog) this.listener, view);
                return;
            }
            case 2: {
                AppListFragment.onFragmentClick((AppListFragment) this.listener, view);
                return;
            }
        }
    }
}
