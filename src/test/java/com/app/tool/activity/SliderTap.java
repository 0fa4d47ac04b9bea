package com.app.tool.activity;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.material.slider.Slider;

/** What the slider tests share: a person's tap on a slider, a fraction of the way along it. */
final class SliderTap {

    private SliderTap() {
    }

    /** Taps the slider that far along (0 to 1) and returns the value it then holds. */
    static float tap(Slider slider, float along) {
        // Down then up at one point, 10 ms apart, makes a tap and not a drag; for example, width
        // 400 and along 0.75 give x = 300.
        long t = SystemClock.uptimeMillis();
        float x = slider.getWidth() * along;
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        return slider.getValue();
    }
}
