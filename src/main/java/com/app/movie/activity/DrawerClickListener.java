package com.app.movie.activity;

import android.view.View;
import android.widget.TextView;

import com.app.main.VideoParseActivity;
import com.lxj.xpopup.core.DrawerPopupView;

/**
 * Shares one click handler between two drawer popups; kind 0 expects a PlayerActivity popup,
 * anything else a VideoParseActivity popup.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView function;
    public final TextView vs;
    public final TextView vs2;
    public final TextView vs3;
    public final TextView vs4;
    public final TextView vs5;

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The five text views are passed in constructor order, so swapping arguments at
                // creation changes which option each view selects.
                PlayerActivity.CustomDrawerPopupView.selectScaleMode((PlayerActivity.CustomDrawerPopupView) this.function, this.vs, this.vs2, this.vs3, this.vs4, this.vs5, v);
                return;
            default:
                VideoParseActivity.CustomDrawerPopupView1.selectCenterCrop((VideoParseActivity.CustomDrawerPopupView1) this.function, this.vs, this.vs2, this.vs3, this.vs4, this.vs5, v);
                return;
        }
    }

    /**
     * Unlike the other listeners here, kind is the last constructor argument.
     */
    public DrawerClickListener(DrawerPopupView function, TextView vs, TextView vs2, TextView vs3, TextView vs4, TextView vs5, int i) {
        this.kind = i;
        this.function = function;
        this.vs = vs;
        this.vs2 = vs2;
        this.vs3 = vs3;
        this.vs4 = vs4;
        this.vs5 = vs5;
    }
}
