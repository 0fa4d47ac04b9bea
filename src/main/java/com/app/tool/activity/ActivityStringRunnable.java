/*
 * Delivers the stored string to one of two activity methods when run, with kind choosing the
 * method.
 */
package com.app.tool.activity;

import com.app.xkrjk18.base.BaseActivity;

public final class ActivityStringRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final String text;
    public ActivityStringRunnable(BaseActivity activity, String text, int kind) { this.kind = kind; this.activity = activity; this.text = text; }
    @Override
    public final void run() {
        // Only kind 0 goes to FolderCleanActivity, and any other kind passes the text to
        // ShortVideoTestActivity.
        switch (kind) {
            case 0: FolderCleanActivity.invokeUpdateNowText((FolderCleanActivity) activity, text); break;
            default: ShortVideoTestActivity.parseUrl((ShortVideoTestActivity) activity, text); break;
        }
    }
}
