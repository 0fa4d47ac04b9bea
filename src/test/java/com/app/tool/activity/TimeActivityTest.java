package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {

    @Test
    public void clockKeepsTheScreenOnTicksAndGrows() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeActivity.class).putExtra("", "tool");
        try (ActivityController<TimeActivity> controller = Robolectric.buildActivity(TimeActivity.class, intent).setup()) {
            TimeActivity activity = controller.get();
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            activity.binding.textView.setText("-");
            for (int i = 0; i < 150 && activity.binding.textView.getText().length() != 0; i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            // The time/date patterns are hidden (""), so each second the clock writes the empty text.
            assertEquals("", activity.binding.textView.getText().toString());
            assertEquals("", activity.binding.tickerView.getText());
            float size = activity.binding.tickerView.getTextSize();
            activity.binding.add.performClick();
            assertEquals(size + 10, activity.binding.tickerView.getTextSize(), 0.01f);
        }
    }

    @Test
    public void theClockStopsWithTheScreen() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeActivity.class).putExtra("", "tool");
        ActivityController<TimeActivity> controller = Robolectric.buildActivity(TimeActivity.class, intent).setup();
        TimeActivity activity = controller.get();
        controller.pause().stop().destroy();
        activity.binding.textView.setText("-");
        for (int i = 0; i < 150; i++) {
            Thread.sleep(10); // more than a tick of the clock's timer
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("-", activity.binding.textView.getText().toString());
    }
}
