package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void failedLoadClosesTheLoadingDialogAndShowsTheBarAndRefreshLoadsAgain() {
        // ToolFragment's news tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class);
        try (ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class, intent).setup()) {
            NewsActivity activity = controller.get();
            // The load starts during setup and fails, and idling delivers its failure.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // One dialog was shown for the first load, and its failure closed it.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // The failure also shows exactly one Snackbar, found by walking the window's views.
            assertEquals(1, snackbars(activity.getWindow().getDecorView()));
            // An adapter is set even though there are no items.
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());

            activity.binding.fab.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Refresh shows a second dialog, which is closed the same way.
            assertEquals(2, ShadowDialog.getShownDialogs().size());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
        }
    }

    /**
     * This counts SnackbarLayouts anywhere under view, depth first, and the root itself counts.
     */
    private static int snackbars(View view) {
        int found = view instanceof Snackbar.SnackbarLayout ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += snackbars(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }
}
