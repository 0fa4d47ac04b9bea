package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The lookup is expected to fail, so this checks the failure path: the dialog closes and no
 * category text is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RubbishActivityTest {

    @Test
    public void failedLookupClosesTheLoadingDialogAndShowsNoCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RubbishActivity.class).putExtra("", "tool");
        try (ActivityController<RubbishActivity> controller = Robolectric.buildActivity(RubbishActivity.class, intent).setup()) {
            RubbishActivity activity = controller.get();
            // An empty field searched from the keyboard must be stopped at the field, before any
            // lookup starts.
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.setText("battery");
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Runs the callbacks posted to the main thread, which is where the failed lookup
            // closes the dialog and leaves the text empty.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            assertEquals("", activity.binding.textview1.getText().toString());
        }
    }
}
