/*
 * Forwards a click to a static handler picked by the constructor's index, casting the shared
 * target to the class that handler expects.
 */
package com.app.main;

import android.view.View;

public final class ClickRouterEighth implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouterEighth(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // Index 0 needs the nested video callback object inside ShortVideoActivity, not an
            // activity; a target of any other type throws ClassCastException here.
            case 0 -> ShortVideoActivity.HttpParseCallback.HttpVideoCallback.onPlayClick((ShortVideoActivity.HttpParseCallback.HttpVideoCallback) target, view);
            case 1 -> DownActivity.onDownloadClick((DownActivity) target, view);
            case 2 -> LanzouFolderActivity.onOpenClick((LanzouFolderActivity) target, view);
            default -> SearchActivity.onSearchClick((SearchActivity) target, view);
        }
    }
}
