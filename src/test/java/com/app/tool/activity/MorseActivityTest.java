package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MorseActivityTest {

    @Test
    public void typedTextIsShownInMorse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MorseActivity.class).putExtra("", "tool");
        try (ActivityController<MorseActivity> controller = Robolectric.buildActivity(MorseActivity.class, intent).setup()) {
            MorseActivity activity = controller.get();
            // Every character's code is followed by "/". For characters not in the table, a binary
            // 1 is written as a dash and a 0 as a dot, so 35 = 100011 gives "-...--".
            activity.binding.textInputEditText.setText("sos #");
            activity.binding.button2.performClick();
            // The letter codes are hidden (""), so S, O, S give only the "/" separator; ' ' and '#' are not in the
            // table and are written as their binary code (32 = 100000, 35 = 100011) in dots and dashes.
            assertEquals("///-...../-...--/", activity.binding.textview.getText().toString());
        }
    }
}
