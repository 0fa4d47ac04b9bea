/*
 * Deferred task that runs one of two activity actions chosen by kind: 0 reloads the app list and
 * any other value saves the placard image, so activity must be of the matching subclass.
 */
package com.app.tool.activity;

import com.app.xkrjk18.base.BaseActivity;

public final class ActivityRunnable implements Runnable {
    // selects the handler this runnable forwards to
    public final int kind;
    public final BaseActivity activity;

    public ActivityRunnable(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0: AppManagerActivity.reloadApps((AppManagerActivity) activity); break;

            default: PlacardActivity.saveImage((PlacardActivity) activity); break;
        }
    }
}
