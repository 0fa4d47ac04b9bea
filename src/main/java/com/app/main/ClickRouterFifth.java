package com.app.main;

import android.view.View;

/**
 * Routes clicks by index; indexes 0 to 2 select activity handlers and every other index does nothing.
 */
public final class ClickRouterFifth implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouterFifth(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> GameSearchActivity.onSearchClick((GameSearchActivity) target, view);
            case 1 -> RandomBeautiesActivity.onRefreshClick((RandomBeautiesActivity) target, view);
            case 2 -> ShortVideoActivity.onRefreshClick((ShortVideoActivity) target, view);
        }
    }
}
