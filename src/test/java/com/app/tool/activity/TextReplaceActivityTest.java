package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextReplaceActivityTest {

    @Test
    public void everyMatchOfTheFindTextIsReplaced() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextReplaceActivity.class).putExtra("", "");
        try (ActivityController<TextReplaceActivity> controller = Robolectric.buildActivity(TextReplaceActivity.class, intent).setup()) {
            TextReplaceActivity activity = controller.get();
            // "red" occurs twice, so a replace that stopped at the first match would leave "blue,
            // green, red tea".
            activity.binding.textInputEditText1.setText("red, green, red tea");
            activity.binding.textInputEditText2.setText("red");
            activity.binding.textInputEditText3.setText("blue");
            activity.binding.fab.performClick();

            assertEquals("blue, green, blue tea", activity.binding.textview.getText().toString());
            // Exactly one toast follows a successful replace.
            assertEquals(1, ShadowToast.shownToastCount()); // "replaced"; its words are hidden
        }
    }
}
