/*
 * Routes a click by fixed index to a static handler on one of three activities, casting the stored
 * target to that activity.
 */
package com.app.main;

import android.view.View;

/**
 * Indexes 0 to 2 route to activity handlers; any other index does nothing.
 */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * The index and target must agree: a target of the wrong class for its index throws
     * ClassCastException on the first click.
     */
    public PasswordToggleClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> BuyerWelfareActivity.onReceiveClick((BuyerWelfareActivity) target, view);
            case 1 -> RandomBeautiesActivity.onSaveClick((RandomBeautiesActivity) target, view);
            case 2 -> ShortVideoActivity.onSaveClick((ShortVideoActivity) target, view);
        }
    }
}
