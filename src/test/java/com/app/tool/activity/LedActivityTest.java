package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LedActivityTest {

    @Test
    public void refusesEmptyTextThenOpensTheLedShowWithOnlyTheLastExtraLeftUnderTheHiddenKey() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LedActivity.class).putExtra("", "");
        try (ActivityController<LedActivity> controller = Robolectric.buildActivity(LedActivity.class, intent).setup()) {
            LedActivity activity = controller.get();
            activity.binding.button.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

            activity.binding.textInputEditText.setText("WELCOME");
            activity.binding.seekbar1.setValue(1);
            activity.binding.button.performClick();

            Intent show = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(LedShowActivity.class.getName(), show.getComponent().getClassName());
            // text, background, text colour, speed and size all go under the hidden key "": the size, put last, is all
            // that arrives
            assertEquals(1, show.getExtras().size());
            assertEquals(1, show.getIntExtra("", -1));
        }
    }
}
