package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class PictureUrlActivityTest {

    private static ActivityController<PictureUrlActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureUrlActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(PictureUrlActivity.class, intent).setup();
    }

    @Test
    public void failedUploadClosesTheLoadingDialogAndShowsTheErrorInACopyDialog() throws Exception {
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (ActivityController<PictureUrlActivity> controller = open()) {
            PictureUrlActivity activity = controller.get();
            Uri file = PickedPicture.write("upload.png", picture);
            PickedPicture.pick(activity, activity.binding.button1, file);
            assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
            // The card shows the picked file's own path.
            assertEquals(file.getPath(), activity.binding.path.getText().toString());

            // the upload address is hidden (""), so the request fails before it is sent
            activity.binding.button2.performClick();
            // Kept before the looper runs, so the check is on the dialog this click opened even if
            // the field is set again.
            Dialog loading = Utils.loadDialog;
            // Runs the failure handling that was posted to the main thread.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(loading.isShowing());
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(error.isShowing());
            String message = ((TextView) error.findViewById(android.R.id.message)).getText().toString();
            // The error dialog carries the exception's class name.
            assertTrue(message, message.contains("IllegalArgumentException"));
            // A failed upload leaves the result text empty.
            assertEquals("", activity.binding.textview.getText().toString());
        }
    }

    @Test
    public void convertingWithoutAPictureOnlyShowsAToast() {
        try (ActivityController<PictureUrlActivity> controller = open()) {
            PictureUrlActivity activity = controller.get();
            activity.binding.button2.performClick();
            // Runs anything posted, so a dialog opened later would still be seen.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // Exactly one toast and no dialog: the missing picture is caught before any upload
            // starts.
            assertEquals(1, ShadowToast.shownToastCount());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
