package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Base64ActivityTest {

    @Test
    public void hiddenCharsetNameLeavesEncodedAndDecodedTextEmptyAndCopyFindsNoClipboard() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Base64Activity.class).putExtra("", "");
        try (ActivityController<Base64Activity> controller = Robolectric.buildActivity(Base64Activity.class, intent).setup()) {
            Base64Activity activity = controller.get();
            // Empty input only toasts; the count of 1 is checked again below to show the later
            // non-empty taps add no toast.
            activity.binding.button2.performClick();
            assertEquals(1, ShadowToast.shownToastCount()); // "enter some text"; its words are hidden

            // The charset name is hidden (""), and its fallback is the same hidden name, so String.getBytes("") and
            // new String(bytes, "") throw UnsupportedEncodingException and both directions show "".
            activity.binding.textInputEditText.setText("hi");
            activity.binding.button2.performClick();
            assertEquals("", activity.binding.textview.getText().toString());
            activity.binding.textInputEditText.setText("aGk=");
            activity.binding.button1.performClick();
            assertEquals("", activity.binding.textview.getText().toString());
            // Still one toast: non-empty input passed the check, and the failed conversions show
            // no message.
            assertEquals(1, ShadowToast.shownToastCount());

            // the clipboard service is asked for under its hidden name (""), which names no service
            assertThrows(NullPointerException.class, activity.binding.copy::performClick);
        }
    }
}
