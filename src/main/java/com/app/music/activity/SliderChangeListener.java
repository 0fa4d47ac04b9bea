/*
 * Adapts the Material Slider change callback to a static handler on MusicActivityMediaCallback,
 * handing it the stored callback instance with the slider, the new value and whether the user made
 * the change.
 */
package com.app.music.activity;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {

    public final MusicActivityMediaCallback listener;

    public SliderChangeListener(MusicActivityMediaCallback listener) {
        this.listener = listener;
    }

    public final void handleValueChange(Slider slider, float value, boolean fromUser) {
        MusicActivityMediaCallback.onSliderChange(this.listener, slider, value, fromUser);
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        this.handleValueChange((Slider) slider, value, fromUser);
    }
}
