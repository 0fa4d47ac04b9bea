/*
 * Forwards a click to one of five static activity handlers, chosen by an index fixed at
 * construction, passing the untyped target cast to that handler's activity type.
 */
package com.app.main;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouter(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 3 are explicit; every other value, negatives included, reaches the
        // VideoParseBrowserActivity handler.
        switch (index) {
            case 0 -> FirstActivity.onCardClick((FirstActivity) target, view);
            case 1 -> BrowserActivity.onShowSwitchClick((BrowserActivity) target, view);
            case 2 -> NewsActivity.onRefreshClick((NewsActivity) target, view);
            case 3 -> SearchAppActivity.onSearchClick((SearchAppActivity) target, view);
            default -> VideoParseBrowserActivity.onParseClick((VideoParseBrowserActivity) target, view);
        }
    }
}
