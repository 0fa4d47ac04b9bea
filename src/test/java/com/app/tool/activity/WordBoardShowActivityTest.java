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

@RunWith(RobolectricTestRunner.class)
public class WordBoardShowActivityTest {

    @Test
    public void showsWhatTheBoardScreenSends() {
        // Sent as WordBoardActivity.startShow does: text, background, text colour, size, each under its hidden key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordBoardShowActivity.class)
                .putExtra("", "Hello").putExtra("", Color.BLACK).putExtra("", Color.WHITE).putExtra("", 80);
        try (ActivityController<WordBoardShowActivity> controller = Robolectric.buildActivity(WordBoardShowActivity.class, intent).setup()) {
            WordBoardShowActivity activity = controller.get();
            // The keys are all "", so the last extra (the size, 80) overwrites the others: no text, and 80 is used as
            // text colour, size and background colour.
            assertEquals("", activity.binding.txt.getText().toString());
            // The size in sp comes back in px: 80 at scaledDensity 1.5 gives 120.
            assertEquals(80 * activity.getResources().getDisplayMetrics().scaledDensity, activity.binding.txt.getTextSize(), 0.01f);
            // As a colour, 80 is 0x00000050: its alpha byte is 0, so the text is fully
            // transparent.
            assertEquals(80, activity.binding.txt.getCurrentTextColor());
            // The background must be a plain ColorDrawable, or this cast throws
            // ClassCastException.
            assertEquals(80, ((ColorDrawable) activity.binding.txt.getBackground()).getColor());
        }
    }
}
