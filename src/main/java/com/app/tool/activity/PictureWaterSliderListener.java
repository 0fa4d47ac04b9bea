/*
 * Slider change listener that forwards each value change, with its fromUser flag, to
 * PictureWaterActivity.onTransparencyChanged for the activity given at construction.
 */
package com.app.tool.activity;

import com.google.android.material.slider.Slider;

public final class PictureWaterSliderListener implements Slider.OnChangeListener {
    public final PictureWaterActivity activity;

    public PictureWaterSliderListener(PictureWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        PictureWaterActivity.onTransparencyChanged(activity, slider, f, z);
    }
}
