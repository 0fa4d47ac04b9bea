package com.app.xkrjk18.tool.view;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The controller of the vertical video feed. It has no layout of its own: each page's TikTokView is
 * added to it as a control component and shows the cover, the play button and the progress.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // 0 means no layout of its own is inflated; the added TikTokView supplies every view.
        return 0;
    }

    /** The feed has no component that could ask before playing on mobile data, so it plays. */
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
