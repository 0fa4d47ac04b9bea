package com.app.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest {

    @Test
    public void failedLookupClosesTheLoadingDialogAndListsNothing() {
        // setup() creates, starts and resumes the screen, so the field and button are ready before
        // the first click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryActivity.class).putExtra("", "tool");
        try (ActivityController<DictionaryActivity> controller = Robolectric.buildActivity(DictionaryActivity.class, intent).setup()) {
            DictionaryActivity activity = controller.get();
            // An empty field is refused before any request is made, so this click only turns on
            // the field's error.
            activity.binding.fab.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.setText("好");
            activity.binding.fab.performClick();
            // The failed lookup reports back through the main looper, so its queued tasks must run
            // before the dialog is checked.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            // A failed lookup sets no adapter at all, rather than an empty one.
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
