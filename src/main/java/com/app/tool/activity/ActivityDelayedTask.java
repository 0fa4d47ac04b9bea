/*
 * Holds an activity and a selector, and on run hands the activity, cast to the subclass the
 * selector picks, to a static save method: 0 picks the drawing save and any other value the
 * watermark save.
 */
package com.app.tool.activity;

import com.app.xkrjk18.base.BaseActivity;

// Runs the activity task chosen by selector.
public final class ActivityDelayedTask implements Runnable {
    public ActivityDelayedTask(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                DrawActivity.saveImageToGallery((DrawActivity) this.activity);
                return;
            // A wrong pairing fails only here, as a ClassCastException when run executes, not when
            // the task is built.
            default:
                PictureWaterActivity.saveImage((PictureWaterActivity) this.activity);
                return;
        }
    }

    public final int selector;

    public final BaseActivity activity;
}
