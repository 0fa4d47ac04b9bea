/*
 * Adapts Slider.OnChangeListener to a static RulerActivity method, passing the slider, the new
 * value and the fromUser flag through unchanged.
 */
package com.app.tool.activity;

import com.google.android.material.slider.Slider;

/**
 * 把滑块数值变化转发给 {@link RulerActivity}。
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

    public final RulerActivity activity;

    public SliderChangeListener(RulerActivity activity) {
        this.activity = activity;
    }

    public void handleSlide(Slider slider, float value, boolean fromUser) {
        RulerActivity.dispatchSliderChange(activity, slider, value, fromUser);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Delegates through handleSlide, which can also be called directly with the same
        // arguments.
        handleSlide((Slider) slider, value, fromUser);
    }
}
