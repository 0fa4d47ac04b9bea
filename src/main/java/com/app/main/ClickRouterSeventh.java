/*
 * Maps a fixed index to one of five static click handlers spread across activities and callbacks,
 * casting the stored target to the selected handler's type.
 */
package com.app.main;

import android.view.View;

import com.app.xkrjk18.DownloadCallback;

public final class ClickRouterSeventh implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouterSeventh(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> FirstActivity.onActionClick((FirstActivity) target, view);
            // Index 1 needs a DownloadCallback instance as target rather than an activity.
            case 1 -> DownloadCallback.onDownloadClick((DownloadCallback) target, view);
            case 2 -> ShortVideoActivity.FormParseCallback.FormVideoCallback.onDownloadClick((ShortVideoActivity.FormParseCallback.FormVideoCallback) target, view);
            case 3 -> BrowserActivity.onMenuClick((BrowserActivity) target, view);
            // Every index outside 0 to 3 falls through to this handler.
            default -> VideoParseBrowserActivity.onBackClick((VideoParseBrowserActivity) target, view);
        }
    }
}
