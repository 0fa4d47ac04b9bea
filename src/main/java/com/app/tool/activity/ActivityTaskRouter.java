/*
 * Packages one of three activity jobs as a Runnable. The constructor stores the activity and a
 * selector without checking them, and run casts the activity to the type the selector implies
 * before calling that type's static method.
 */
package com.app.tool.activity;

import com.app.xkrjk18.base.BaseActivity;

// Runs the activity task chosen by selector.
public final class ActivityTaskRouter implements Runnable {
    public ActivityTaskRouter(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        // 0 cleans storage, 1 starts the clarity job and every other value starts the grey job; a
        // mismatched activity type shows up only as a ClassCastException here.
        switch (this.selector) {
            case 0:
                FolderCleanActivity.invokeCleanExternalStorage((FolderCleanActivity) this.activity);
                return;
            case 1:
                PictureClarityActivity.startClarityTask((PictureClarityActivity) this.activity);
                return;
            default:
                PictureGreyActivity.startGreyTask((PictureGreyActivity) this.activity);
                return;
        }
    }

    public final int selector;

    public final BaseActivity activity;
}
