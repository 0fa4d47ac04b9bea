package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class IdiomActivityTest {

    @Test
    public void failedLookupClosesTheLoadingDialogAndFillsNoField() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomActivity.class).putExtra("", "tool");
        try (ActivityController<IdiomActivity> controller = Robolectric.buildActivity(IdiomActivity.class, intent).setup()) {
            IdiomActivity activity = controller.get();
            // Tapping with an empty field turns on the input's error state and sends no lookup.
            activity.binding.fab.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.setText("一心一意");
            activity.binding.fab.performClick();
            // Idling the main looper runs the failed lookup's callback, which must close the
            // shared loading dialog.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            // A failed lookup leaves the result field empty.
            assertEquals("", activity.binding.textview1.getText().toString());
        }
    }
}
