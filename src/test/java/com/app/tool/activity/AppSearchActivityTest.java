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
public class AppSearchActivityTest {

    @Test
    public void failedSearchClosesTheLoadingDialogAndListsNoApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSearchActivity.class).putExtra("", "tool");
        try (ActivityController<AppSearchActivity> controller = Robolectric.buildActivity(AppSearchActivity.class, intent).setup()) {
            AppSearchActivity activity = controller.get();
            activity.binding.fab.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.setText("微信");
            activity.binding.fab.performClick();
            assertTrue(Utils.loadDialog.isShowing());
            // the store's address is hidden, so the URL is the typed name alone and OkHttp refuses it
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
