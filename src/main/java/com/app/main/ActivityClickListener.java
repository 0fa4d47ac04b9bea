/*
 * Sends a view click on one of three screens to that screen's static handler, chosen by kind, with
 * the stored BaseActivity cast to the concrete activity.
 */
package com.app.main;

import android.view.View;

import com.app.xkrjk18.base.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    /**
     * The activity comes before the kind here, the reverse of ActionClickListener's constructor.
     */
    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppDetailsActivity.onDetailsViewClick((AppDetailsActivity) this.activity, view);
                return;
            case 1:
                QqBindingActivity.onBindingViewClick((QqBindingActivity) this.activity, view);
                return;
            // Every kind other than 0 or 1 is treated as VideoParseActivity, so any other activity
            // type throws ClassCastException.
            default:
                VideoParseActivity.onParseViewClick((VideoParseActivity) this.activity, view);
                return;
        }
    }
}
