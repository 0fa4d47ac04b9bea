package com.app.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

@RunWith(RobolectricTestRunner.class)
public class AbbreviationActivityTest {

    @Test
    public void failedLookupClosesTheLoadingDialogAndListsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AbbreviationActivity.class).putExtra("", "tool");
        try (ActivityController<AbbreviationActivity> controller = Robolectric.buildActivity(AbbreviationActivity.class, intent).setup()) {
            AbbreviationActivity activity = controller.get();
            // A search from the keyboard with an empty field is refused with an error.
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());

            activity.binding.textInputEditText.setText("NBA");
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Idling delivers the failed lookup to the main thread, where the loading dialog is
            // closed.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // Utils.loadDialog is static and holds the dialog this screen opened last.
            assertFalse(Utils.loadDialog.isShowing());
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
