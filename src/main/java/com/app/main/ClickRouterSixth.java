/*
 * Dispatches a click by fixed index to one of three static handlers, casting the target to the
 * type each expects.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ClickRouterSixth implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouterSixth(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> FirstActivity.onTitleClick((FirstActivity) target, view);
            // Index 1 expects an AlertDialog as its target rather than an activity.
            case 1 -> AppDetailsActivity.onDialogCloseClick((AlertDialog) target, view);
            default -> VideoParseActivity.onPasteClick((VideoParseActivity) target, view);
        }
    }
}
