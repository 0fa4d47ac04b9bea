/*
 * Dispatches one view click to a static handler chosen by a fixed index, passing the stored
 * activity cast to the activity type that handler expects.
 */
package com.app.main;

import android.view.View;

import com.app.xkrjk18.base.BaseActivity;

public final class BaseActivityClickRouter implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    public BaseActivityClickRouter(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 0 needs a GameActivity and 1 a QqBindingActivity; any other index needs a
        // VideoParseActivity.
        switch (index) {
            case 0 -> GameActivity.onBackClick((GameActivity) activity, view);
            case 1 -> QqBindingActivity.onBindClick((QqBindingActivity) activity, view);
            default -> VideoParseActivity.onBackClick((VideoParseActivity) activity, view);
        }
    }
}
