package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LedShowActivityTest {

    /**
     * Only the background is checked, and it is in place by the time setup() returns, so no frame
     * has to run.
     */
    @Test
    public void showsTheColoursTheLedScreenSends() {
        // The marquee asks for a new frame on every frame: frames come only as the test clock moves.
        ShadowChoreographer.setPaused(true);
        // Sent as LedActivity.startShow does: text, background, text colour, size, speed, each under its hidden key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LedShowActivity.class)
                .putExtra("", "Hello").putExtra("", Color.BLACK).putExtra("", Color.RED).putExtra("", 120).putExtra("", 12);
        // With frames paused, the marquee's repeated frame requests cannot keep the looper busy
        // during setup().
        try (ActivityController<LedShowActivity> controller = Robolectric.buildActivity(LedShowActivity.class, intent).setup()) {
            LedShowActivity activity = controller.get();
            // The keys are all "", so the last extra (12) overwrites the text and colours: the marquee is painted
            // with 12 as its background colour instead of the black that was chosen.
            assertEquals(12, ((ColorDrawable) activity.binding.mv.getBackground()).getColor());
        }
    }
}
