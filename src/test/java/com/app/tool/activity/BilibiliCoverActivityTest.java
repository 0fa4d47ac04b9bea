package com.app.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BilibiliCoverActivityTest {

    @Test
    public void emptyVideoIdIsRefusedAndAFailedFetchClosesTheLoadingDialogAndShowsNoCover() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BilibiliCoverActivity.class).putExtra("", "tool");
        try (ActivityController<BilibiliCoverActivity> controller = Robolectric.buildActivity(BilibiliCoverActivity.class, intent).setup()) {
            BilibiliCoverActivity activity = controller.get();
            // With an empty field the tap only sets an error: no dialog opens, so no request is
            // made.
            activity.binding.button1.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertNull(ShadowDialog.getLatestDialog());

            // the address before the video id is hidden (""), so the request fails here, reaching no server
            activity.binding.textInputEditText.setText("BV1xx411c7mD");
            // Typing clears the error before the second tap.
            assertFalse(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.button1.performClick();
            // Delivers the failed request's callback to the main thread.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            Dialog loading = ShadowDialog.getLatestDialog();
            // The latest dialog being the shared loading dialog shows that no other dialog opened
            // after the failure.
            assertSame(Utils.loadDialog, loading);
            assertTrue(Shadows.shadowOf(loading).hasBeenDismissed());
            // img keeps no drawable because no cover arrived.
            assertNull(activity.binding.img.getDrawable());
        }
    }
}
