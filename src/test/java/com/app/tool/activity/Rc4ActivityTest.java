package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Rc4ActivityTest {

    private static ActivityController<Rc4Activity> open() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rc4Activity.class).putExtra("", "");
        return Robolectric.buildActivity(Rc4Activity.class, intent).setup();
    }

    @Test
    public void encryptingThenDecryptingWithTheKeyGivesTheTextBack() {
        try (ActivityController<Rc4Activity> controller = open()) {
            Rc4Activity activity = controller.get();
            // The text includes non-ASCII characters, so the round trip also checks that the same
            // charset encodes and decodes it.
            activity.binding.textInputEditText.setText("Meet at 8, 北门");
            activity.binding.textInputEditText2.setText("s3cret");
            activity.binding.button2.performClick();
            String hex = activity.binding.textview.getText().toString();
            // Output is lowercase hex only.
            assertTrue(hex, hex.matches("[0-9a-f]+"));
            assertNotEquals("Meet at 8, 北门", hex);

            // Decrypting takes the hex output as its input.
            activity.binding.textInputEditText.setText(hex);
            activity.binding.button1.performClick();
            assertEquals("Meet at 8, 北门", activity.binding.textview.getText().toString());

            // the clipboard service is asked for under its hidden name (""), which names no service
            assertThrows(NullPointerException.class, activity.binding.copy::performClick);
        }
    }

    @Test
    public void encryptionFollowsRc4AndRefusesAMissingKeyOrTextThatIsNotHex() {
        try (ActivityController<Rc4Activity> controller = open()) {
            Rc4Activity activity = controller.get();
            // published RC4 test vectors
            String[][] vectors = {{"Key", "Plaintext", "bbf316e8d940af0ad3"}, {"Wiki", "pedia", "1021bf0420"},
                    {"Secret", "Attack at dawn", "4543cb48deea40ac797757fb1333"}};
            for (String[] v : vectors) {
                // The key goes in the second field and the text in the first.
                activity.binding.textInputEditText2.setText(v[0]);
                activity.binding.textInputEditText.setText(v[1]);
                activity.binding.button2.performClick();
                assertEquals(v[2], activity.binding.textview.getText().toString());
            }

            activity.binding.textInputEditText2.setText("");
            activity.binding.button2.performClick();
            assertEquals(1, ShadowToast.shownToastCount()); // "enter a key"; its words are hidden
            // A refused run leaves the last vector's result in place.
            assertEquals("4543cb48deea40ac797757fb1333", activity.binding.textview.getText().toString());

            activity.binding.textInputEditText2.setText("Key");
            activity.binding.textInputEditText.setText("not hex");
            // Decrypting text that is not hex is refused rather than throwing.
            activity.binding.button1.performClick();
            assertEquals("", activity.binding.textview.getText().toString()); // the error text is hidden
        }
    }
}
