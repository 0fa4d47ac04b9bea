/*
 * Slider change listener bound to one PictureWaterActivity that forwards every value change to its
 * onSpacingChanged handler.
 */
package com.app.tool.activity;

public final class SliderChangeListener2 implements com.google.android.material.slider.Slider.OnChangeListener {
    public final PictureWaterActivity activity;

    public SliderChangeListener2(PictureWaterActivity activity) {
        this.activity = activity;
    }

    public final void handleSliderChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
        PictureWaterActivity.onSpacingChanged(activity, slider, value, fromUser);
    }

    @java.lang.Override
    public final void onValueChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
        // Goes through handleSliderChange, which callers may also invoke directly; the Slider cast
        // changes nothing, as the parameter already has that type.
        handleSliderChange((com.google.android.material.slider.Slider) slider, value, fromUser);
    }
}
