package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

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

@RunWith(RobolectricTestRunner.class)
public class BrainsActivityTest {

    @Test
    public void eachFailedQuestionRequestClosesItsLoadingDialogAndLeavesBothFieldsEmpty() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrainsActivity.class).putExtra("", "tool");
        try (ActivityController<BrainsActivity> controller = Robolectric.buildActivity(BrainsActivity.class, intent).setup()) {
            BrainsActivity activity = controller.get();
            // The first question is requested during setup, so its loading dialog exists before
            // any tap.
            AlertDialog first = Utils.loadDialog;
            // the question is asked from a worker thread; the address is hidden, so the URL is the number alone
            waitUntilClosed(first);
            // getShownDialogs proves the dialog was shown at some point, since by now it is
            // closed.
            assertTrue(ShadowDialog.getShownDialogs().contains(first));
            assertFalse(first.isShowing());

            activity.binding.button1.performClick();
            // Each request puts a new dialog in Utils.loadDialog.
            AlertDialog second = Utils.loadDialog;
            assertNotSame(first, second);
            assertTrue(second.isShowing());
            waitUntilClosed(second);

            assertFalse(second.isShowing());
            assertEquals("", activity.binding.textInputEditText1.getText().toString());
            assertEquals("", activity.binding.textInputEditText2.getText().toString());
        }
    }

    /**
     * Polls at most 100 × 20 ms = 2 s, idling the main looper so the close posted from the worker
     * thread can run. It returns quietly on timeout and leaves failure to the isShowing checks.
     */
    private static void waitUntilClosed(AlertDialog dialog) throws InterruptedException {
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
