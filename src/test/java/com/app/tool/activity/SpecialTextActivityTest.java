package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpecialTextActivityTest {

    /**
     * Opened with an empty extra value, the same one every chip passes.
     */
    @Test
    public void withTheHiddenEffectMarksTheTextComesBackUnchanged() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialTextActivity.class).putExtra("", "");
        try (ActivityController<SpecialTextActivity> controller = Robolectric.buildActivity(SpecialTextActivity.class, intent).setup()) {
            SpecialTextActivity activity = controller.get();
            activity.binding.button2.performClick();
            // Submitting with an empty field shows exactly one toast and changes no text.
            assertEquals(1, ShadowToast.shownToastCount()); // "enter some text"; its words are hidden

            // ten effects, all named ""; choosing one makes every effect branch match, and the last one, like all of
            // them, inserts and strips hidden marks (""), so the text comes back as typed
            ListAdapter effects = activity.binding.textInputEditText1.getAdapter();
            assertEquals(10, effects.getCount());
            // The false argument sets the choice without filtering the dropdown, so no popup list
            // opens.
            activity.binding.textInputEditText1.setText((CharSequence) effects.getItem(0), false);
            activity.binding.textInputEditText.setText("abc");
            activity.binding.button2.performClick();
            assertEquals("abc", activity.binding.textview.getText().toString());

            // the clipboard service is asked for under its hidden name (""), which names no service
            assertThrows(NullPointerException.class, activity.binding.copy::performClick);

            // button1 clears both the typed text and the shown result.
            activity.binding.button1.performClick();
            assertEquals("", activity.binding.textInputEditText.getText().toString());
            assertEquals("", activity.binding.textview.getText().toString());
        }
    }
}
