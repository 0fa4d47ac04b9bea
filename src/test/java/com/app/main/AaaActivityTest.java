package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AaaActivityTest {

    @Test
    public void titleFromTheExtraShowsAndTheBackCardClosesTheScreen() {
        // nothing in the program starts this screen; it reads its title under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AaaActivity.class).putExtra("", "A title");
        // setup() runs create, start and resume before the checks.
        try (ActivityController<AaaActivity> controller = Robolectric.buildActivity(AaaActivity.class, intent).setup()) {
            AaaActivity activity = controller.get();
            // The title view shows the extra's text unchanged.
            assertEquals("A title", activity.binding.title.getText().toString());
            activity.binding.back.performClick();
            // The back card finishes the activity.
            assertTrue(activity.isFinishing());
        }
    }
}
