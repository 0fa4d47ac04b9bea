package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QqBindingActivityTest {

    @Test
    public void failedLookupShowsTheErrorInACopyDialogThenCopyAndClearWork() {
        // ToolFragment's "qbcx" tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QqBindingActivity.class);
        try (ActivityController<QqBindingActivity> controller = Robolectric.buildActivity(QqBindingActivity.class, intent).setup()) {
            QqBindingActivity activity = controller.get();
            // An empty number gives a toast, no dialog and no lookup.
            activity.binding.button2.performClick();
            assertEquals("", ShadowToast.getTextOfLatestToast()); // the "enter a number" toast; its text is hidden
            assertEquals(0, ShadowDialog.getShownDialogs().size());

            activity.binding.textInputEditText.setText("10001");
            activity.binding.button2.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // The loading dialog comes first, then the copy dialog holding the error.
            assertEquals(2, dialogs.size());
            assertFalse(dialogs.get(0).isShowing()); // the loading dialog
            TextView message = dialogs.get(1).findViewById(android.R.id.message);
            assertTrue(message.getText().toString().startsWith("java.lang.IllegalArgumentException")); // the empty address
            // The error goes only to the dialog; textview stays empty.
            assertEquals("", activity.binding.textview.getText().toString());

            // Copy takes textview's text, which is still empty, so the clip holds empty text.
            activity.binding.copy.performClick();
            ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
            assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // button1 clears the input field.
            activity.binding.button1.performClick();
            assertEquals("", activity.binding.textInputEditText.getText().toString());
        }
    }
}
