package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    /**
     * Each tap on the root view moves to the next background, and the tap after white finishes the
     * activity.
     */
    @Test
    public void tapsShowGreenBlueWhiteThenTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class).putExtra("", "tool");
        try (ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class, intent).setup()) {
            ScreenActivity activity = controller.get();
            View screen = activity.binding.getRoot();
            screen.performClick();
            // Colours are compared as exact ARGB ints, so the alpha byte and every channel must
            // match.
            assertEquals(0xFF00FF01, ((ColorDrawable) screen.getBackground()).getColor());
            screen.performClick();
            assertEquals(0xFF0000FE, ((ColorDrawable) screen.getBackground()).getColor());
            screen.performClick();
            assertEquals(Color.WHITE, ((ColorDrawable) screen.getBackground()).getColor());
            // Reaching white must not finish the screen; only the tap after it does.
            assertFalse(activity.isFinishing());
            screen.performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
