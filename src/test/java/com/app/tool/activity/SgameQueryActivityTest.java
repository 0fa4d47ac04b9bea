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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SgameQueryActivityTest {

    /**
     * The list is requested on opening, so the failure is reached without any user input.
     */
    @Test
    public void failedListRequestClosesTheLoadingDialogAndListsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SgameQueryActivity.class).putExtra("", "tool");
        try (ActivityController<SgameQueryActivity> controller = Robolectric.buildActivity(SgameQueryActivity.class, intent).setup()) {
            SgameQueryActivity activity = controller.get();
            // the list's address is hidden (""), so OkHttp refuses it
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // It must have been shown and must now be closed; the second check alone would pass
            // for a dialog that never opened.
            assertTrue(ShadowDialog.getShownDialogs().contains(Utils.loadDialog));
            assertFalse(Utils.loadDialog.isShowing());
            // The failure leaves the list with no adapter.
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
