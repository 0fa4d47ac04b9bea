package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExtractAudioActivityTest {

    @Test
    public void pickedVideoIsShownAndAFailedExtractionClosesItsLoadingDialog() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtractAudioActivity.class).putExtra("", "tool");
        try (ActivityController<ExtractAudioActivity> controller = Robolectric.buildActivity(ExtractAudioActivity.class, intent).setup()) {
            ExtractAudioActivity activity = controller.get();
            activity.binding.button1.performClick();
            Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // The system picker answers with the chosen file.
            Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/Movies/clip.mp4")));
            assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
            assertEquals("/sdcard/Movies/clip.mp4", activity.binding.path.getText().toString());
            activity.binding.button2.performClick();
            // The extraction then starts behind a loading dialog (with the hidden strings it cannot save a file).
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading != null && loading.isShowing());
            // The picked file holds no audio track to extract: the dialog closes again.
            PickedPicture.waitUntil(() -> !loading.isShowing());
        }
    }
}
