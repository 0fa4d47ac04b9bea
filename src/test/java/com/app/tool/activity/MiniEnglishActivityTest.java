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
public class MiniEnglishActivityTest {

    @Test
    public void typedTextIsShownConverted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiniEnglishActivity.class).putExtra("", "tool");
        try (ActivityController<MiniEnglishActivity> controller = Robolectric.buildActivity(MiniEnglishActivity.class, intent).setup()) {
            MiniEnglishActivity activity = controller.get();
            // Mixed case and a space show that letters are raised and spaces kept: "Hello world"
            // becomes "HELLO WORLD".
            activity.binding.textInputEditText.setText("Hello world");
            activity.binding.button2.performClick();
            // The letter map's pairs are hidden (replace("", "") changes nothing), so only the upper-casing is left.
            assertEquals("HELLO WORLD", activity.binding.textview.getText().toString());
        }
    }
}
