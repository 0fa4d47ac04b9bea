/*
 * Forwards Material slider value changes, with the fromUser flag, to
 * PictureWaterActivity.onSizeChanged through a named wrapper method.
 */
package com.app.tool.activity;

import com.google.android.material.slider.Slider;

public final class PictureWaterSliderListener2 implements Slider.OnChangeListener {
    public final PictureWaterActivity activity;

    public PictureWaterSliderListener2(PictureWaterActivity activity) {
        this.activity = activity;
    }

    public final void onSliderChange(Slider slider, float value, boolean fromUser) {
        PictureWaterActivity.onSizeChanged(activity,slider,value,fromUser);
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Delegates through onSliderChange, so both entry points share one forwarding path to the
        // activity.
        onSliderChange((Slider) slider,value,fromUser);
    }
}
