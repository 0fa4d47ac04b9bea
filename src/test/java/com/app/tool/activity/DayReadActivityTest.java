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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DayReadActivityTest {

    @Test
    public void failedArticleRequestClosesTheLoadingDialogAndShowsNoArticle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayReadActivity.class).putExtra("", "tool");
        try (ActivityController<DayReadActivity> controller = Robolectric.buildActivity(DayReadActivity.class, intent).setup()) {
            // Setup starts the request, and the idle below delivers its failure.
            DayReadActivity activity = controller.get();
            // the article's address is hidden (""), so OkHttp refuses it
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // The dialog was shown and then closed, not skipped.
            assertTrue(ShadowDialog.getShownDialogs().contains(Utils.loadDialog));
            assertFalse(Utils.loadDialog.isShowing());
            // All three fields keep their empty start when no article arrives.
            assertEquals("", activity.binding.title.getText().toString());
            assertEquals("", activity.binding.name.getText().toString());
            assertEquals("", activity.binding.content.getText().toString());
        }
    }
}
