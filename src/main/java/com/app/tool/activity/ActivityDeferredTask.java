/*
 * Defers one of two image saves until run is called, by holding the activity and a selector and
 * then passing the activity, cast to the subclass the selector picks, to that subclass's static
 * save method.
 */
package com.app.tool.activity;

import com.app.xkrjk18.base.BaseActivity;

// Runs the activity task chosen by selector.
public final class ActivityDeferredTask implements Runnable {
    public ActivityDeferredTask(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                PictureSketchActivity.saveSketchImage((PictureSketchActivity) this.activity);
                return;
            // Every selector other than 0 lands here, so the activity must then be a
            // WechatCoverActivity or the cast throws ClassCastException.
            default:
                WechatCoverActivity.saveImage((WechatCoverActivity) this.activity);
                return;
        }
    }

    public final int selector;

    public final BaseActivity activity;

}
