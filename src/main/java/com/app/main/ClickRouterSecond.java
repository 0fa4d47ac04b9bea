/*
 * Sends each click to a static handler chosen by the index given at construction, with the target
 * cast to that handler's class.
 */
package com.app.main;

import android.view.View;

public final class ClickRouterSecond implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouterSecond(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> FirstActivity.onIconClick((FirstActivity) target, view);
            case 1 -> NewsActivity.onBackClick((NewsActivity) target, view);
            // Index 2 and every unlisted index reach the VideoParseActivity handler.
            default -> VideoParseActivity.onParseClick((VideoParseActivity) target, view);
        }
    }
}
