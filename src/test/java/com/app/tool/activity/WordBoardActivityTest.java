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
public class WordBoardActivityTest {

    @Test
    public void refusesEmptyTextThenOpensTheBoardWithOnlyTheLastExtraLeftUnderTheHiddenKey() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordBoardActivity.class).putExtra("", "");
        try (ActivityController<WordBoardActivity> controller = Robolectric.buildActivity(WordBoardActivity.class, intent).setup()) {
            WordBoardActivity activity = controller.get();
            activity.binding.fab.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

            activity.binding.textInputEditText.setText("Gate 12");
            activity.binding.seekbar1.setValue(1);
            activity.binding.fab.performClick();

            Intent show = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(WordBoardShowActivity.class.getName(), show.getComponent().getClassName());
            // text, background, text colour and size all go under the hidden key "": the size, put last, is all that
            // arrives
            assertEquals(1, show.getExtras().size());
            assertEquals(1, show.getIntExtra("", -1));
        }
    }
}
