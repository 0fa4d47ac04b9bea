package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoParseBrowserActivityTest {

    @Test
    public void failedParseOfTheShownPageShowsABarWhoseTapSendsItAgain() {
        // VideoParseActivity.browse: the site as data, the chosen parse interface under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseBrowserActivity.class)
                .setData(Uri.parse("https://example.org/videos")).putExtra("", "entry two");
        try (ActivityController<VideoParseBrowserActivity> controller = Robolectric.buildActivity(VideoParseBrowserActivity.class, intent).setup()) {
            VideoParseBrowserActivity activity = controller.get();
            // The WebView is the second child of the scroll's first layout, so this lookup depends
            // on that layout order.
            WebView web = (WebView) ((LinearLayout) activity.binding.scroll.getChildAt(0)).getChildAt(1);
            assertEquals("https://example.org/videos", Shadows.shadowOf(web).getLastLoadedUrl());

            // The button sends the shown page to the chosen interface, and the request fails.
            activity.binding.fab.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // One loading dialog was shown, and the failure closed it.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            List<Snackbar.SnackbarLayout> bars = new ArrayList<>();
            collectBars(activity.getWindow().getDecorView(), bars);
            assertEquals(1, bars.size());

            // Tapping the bar sends the same page again.
            bars.get(0).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, ShadowDialog.getShownDialogs().size()); // sent again
            assertFalse(ShadowDialog.getLatestDialog().isShowing()); // and failed again
        }
    }

    /**
     * Collects every snackbar layout in the view tree, so the test can tap the one found.
     */
    private static void collectBars(View view, List<Snackbar.SnackbarLayout> bars) {
        if (view instanceof Snackbar.SnackbarLayout) {
            bars.add((Snackbar.SnackbarLayout) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBars(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }
}
