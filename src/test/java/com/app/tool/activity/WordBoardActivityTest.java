package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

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
            // With nothing typed the button only turns the error on and opens nothing.
            activity.binding.fab.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

            // a tap three quarters along the size slider: a bigger size than the board's default, 120
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            int chosen = (int) SliderTap.tap(activity.binding.seekbar1, 0.75f);
            // Above 120, so the size that arrives can only have come from the slider, not the
            // default.
            assertTrue("size " + chosen, chosen > 120);
            activity.binding.textInputEditText.setText("Gate 12");
            activity.binding.fab.performClick();

            Intent show = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(WordBoardShowActivity.class.getName(), show.getComponent().getClassName());
            // text, background, text colour and size all go under the hidden key "": the size, put last, is all that
            // arrives, and the board shows its text at that size
            assertEquals(1, show.getExtras().size());
            // The -1 default would show a missing size.
            assertEquals(chosen, show.getIntExtra("", -1));
            try (ActivityController<WordBoardShowActivity> board = Robolectric.buildActivity(WordBoardShowActivity.class, show).setup()) {
                // Text size is set in sp and read back in px: size 150 at scaledDensity 2 gives
                // 300 px.
                float scaled = chosen * board.get().getResources().getDisplayMetrics().scaledDensity;
                assertEquals(scaled, board.get().binding.txt.getTextSize(), 0.01f);
            }
        }
    }
}
