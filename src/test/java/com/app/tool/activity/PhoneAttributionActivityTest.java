package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneAttributionActivityTest {

    @Test
    public void failedQueryShowsTheErrorInACopyDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneAttributionActivity.class).putExtra("", "tool");
        try (ActivityController<PhoneAttributionActivity> controller = Robolectric.buildActivity(PhoneAttributionActivity.class, intent).setup()) {
            PhoneAttributionActivity activity = controller.get();
            // An empty field only raises a toast and sends no request.
            activity.binding.button2.performClick();
            assertEquals("", ShadowToast.getTextOfLatestToast()); // the "enter something" toast; its text is hidden
            activity.binding.textInputEditText.setText("13800138000");
            activity.binding.button2.performClick();
            // The failed request calls back through the main looper, so idling runs it before the
            // checks.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // Utils.loadDialog is static and shared, so this checks the dialog this query opened.
            assertFalse(Utils.loadDialog.isShowing());
            // The copy dialog is the latest dialog shown. Its message view holds the error text.
            TextView message = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message);
            // the address is hidden, so the URL is the typed text alone and OkHttp rejects it
            assertEquals("java.lang.IllegalArgumentException: Expected URL scheme 'http' or 'https' but no scheme was found for 138001...",
                    message.getText().toString());
            // A failed query leaves the result field empty.
            assertEquals("", activity.binding.textview.getText().toString());
        }
    }
}
