package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelActivityTest {

    @Test
    public void namesFromPrefsFillTheWheelAndSpinStopsOnASector() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes at once, so the names are saved before the screen reads them while it is
        // created.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "Tom").commit();
        Intent intent = new Intent(app, LuckyWheelActivity.class).putExtra("", "tool");
        try (ActivityController<LuckyWheelActivity> controller = Robolectric.buildActivity(LuckyWheelActivity.class, intent).setup()) {
            LuckyWheelActivity activity = controller.get();
            // The names' separator is hidden (""), so the saved text is split into its letters: T, o, m.
            assertEquals(3, activity.binding.rotatePan.getCount());
            activity.binding.go.performClick();
            // Seven seconds of looper time run the whole spin animation, so the final rotation can
            // be read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            float rotation = activity.binding.rotatePan.getRotation();
            // Six turns, ending with the middle of one of the three 120-degree sectors on top.
            assertEquals(60f, rotation % 120f, 0.01f);
            assertTrue(rotation > 5 * 360 && rotation < 6 * 360);
        }
    }
}
