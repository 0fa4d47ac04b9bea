package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
    public void failedPosterLoadLeavesTheLoadingDialogUpAndNoImage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlacardActivity.class).putExtra("", "tool");
        try (ActivityController<PlacardActivity> controller = Robolectric.buildActivity(PlacardActivity.class, intent).setup()) {
            PlacardActivity activity = controller.get();
            activity.binding.button1.performClick();
            assertEquals("", ShadowToast.getTextOfLatestToast()); // the "enter something" toast; its text is hidden

            activity.binding.textInputEditText.setText("Hello");
            activity.binding.button1.performClick();
            // Glide keeps the view's request under this tag, which lets the test poll the load's
            // state.
            Request request = (Request) activity.binding.img.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            // At most 500 rounds of 10 ms, about 5 s, ending early once the request completes or
            // stops running.
            for (int i = 0; i < 500 && !request.isComplete() && request.isRunning(); i++) {
                Thread.sleep(10); // Glide loads on its own threads and posts the result to the main looper
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertFalse(request.isRunning() || request.isComplete()); // the load of "" + text failed
            // the target only handles a loaded bitmap, so on failure the loading dialog stays up
            assertTrue(Utils.loadDialog.isShowing());
            // No drawable was ever set on the image.
            assertNull(activity.binding.img.getDrawable());
        }
    }
}
