package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;

import com.app.media.tool.Utils;
import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlacardActivityTest {

    @Test
    public void failedPosterLoadClosesTheLoadingDialogAndShowsNoImage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlacardActivity.class).putExtra("", "tool");
        try (ActivityController<PlacardActivity> controller = Robolectric.buildActivity(PlacardActivity.class, intent).setup()) {
            PlacardActivity activity = controller.get();
            // share before any poster: nothing to save, and the loading dialog closes
            activity.binding.button2.performClick();
            for (int i = 0; i < 500 && Utils.loadDialog.isShowing(); i++) {
                Thread.sleep(10); // the save runs on its own thread
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(Utils.loadDialog.isShowing());

            activity.binding.button1.performClick();
            assertEquals("", ShadowToast.getTextOfLatestToast()); // the "enter something" toast; its text is hidden

            activity.binding.textInputEditText.setText("Hello");
            activity.binding.button1.performClick();
            Request request = (Request) activity.binding.img.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            for (int i = 0; i < 500 && !request.isComplete() && request.isRunning(); i++) {
                Thread.sleep(10); // Glide loads on its own threads and posts the result to the main looper
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertFalse(request.isRunning() || request.isComplete()); // the load of "" + text failed
            assertFalse(Utils.loadDialog.isShowing());
            assertNull(activity.binding.img.getDrawable());
        }
    }
}
