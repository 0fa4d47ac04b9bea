package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    /**
     * A value tapped into one activity must come back in a new one, read back through shared
     * preferences.
     */
    @Test
    public void calibrationSlidIsSavedAndRestored() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RulerActivity.class).putExtra("", "tool");
        float slid;
        try (ActivityController<RulerActivity> controller = Robolectric.buildActivity(RulerActivity.class, intent).setup()) {
            Slider slider = controller.get().binding.seekbar;
            // Three quarters along keeps the tap well inside the track, and y is the track's
            // vertical middle.
            float x = slider.getWidth() * 0.75f, y = slider.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
            slid = slider.getValue();
            // The tap must leave the slider off 2.54, or the save and restore checks below could
            // pass on an untouched value.
            assertNotEquals(2.54f, slid, 0.001f);
            // A default of -1 makes a missing saved value fail rather than match.
            assertEquals(slid, app.getSharedPreferences("", Context.MODE_PRIVATE).getFloat("", -1f), 0.001f);
        }
        // This activity is built after the first one has closed, so it can only get the value from
        // what was saved.
        try (ActivityController<RulerActivity> controller = Robolectric.buildActivity(RulerActivity.class, intent).setup()) {
            assertEquals(slid, controller.get().binding.seekbar.getValue(), 0.001f);
        }
    }
}
