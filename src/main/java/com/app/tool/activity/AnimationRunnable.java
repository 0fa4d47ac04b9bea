package com.app.tool.activity;

import android.animation.AnimatorSet;
import android.view.View;

import com.chengtao.pianoview.view.PianoView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Starts an animation chosen by kind; target must be the type that case casts to.
 */
public final class AnimationRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public AnimationRunnable(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: PictureClarityActivity.playAnimation((PictureClarityActivity) target); break;
            case 1: {
                PianoView piano = (PianoView) target;
                // Hands the piano one of its own fields, so the call works from the view's current
                // state.
                piano.ﺙلﺩج(piano.ﻁوﻡض);
                break;
            }
            case 2: {
                com.google.android.material.search.u64aufeadu633u644 searchAnimator = (com.google.android.material.search.u64aufeadu633u644) target;
                View view = searchAnimator.بﺙذن;
                // The view starts one full height lower, so the animation moves it up into place.
                view.setTranslationY(view.getHeight());
                AnimatorSet set = searchAnimator.فمضﺝ(true);
                // The listener is attached before start, so it sees the start of the set as well
                // as its end.
                set.addListener(new com.google.android.material.search.u633u64au642ufec9_2(searchAnimator));
                set.start();
                break;
            }
            default: BannerViewPager.بﺙذن((BannerViewPager) target); break;
        }
    }
}
