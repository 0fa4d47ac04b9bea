package com.app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RandomBeautiesActivityTest {

    @Test
    public void failedFetchClosesTheLoadingDialogPlaysNothingAndRefreshAsksAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomBeautiesActivity.class).putExtra("", "tool");
        try (ActivityController<RandomBeautiesActivity> controller = Robolectric.buildActivity(RandomBeautiesActivity.class, intent).setup()) {
            RandomBeautiesActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Utils.loadDialog is static and replaced on each fetch. The first one is kept so the
            // refresh's dialog can be told apart from it.
            AlertDialog first = Utils.loadDialog;
            assertFalse(first.isShowing());
            assertFalse(activity.binding.videoview.isPlaying());

            activity.binding.button1.performClick();
            // Refresh builds a new dialog, which shows until its failure arrives on the next idle.
            assertNotSame(first, Utils.loadDialog);
            assertTrue(Utils.loadDialog.isShowing());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(Utils.loadDialog.isShowing());
            // Neither fetch gave the video anything to play.
            assertFalse(activity.binding.videoview.isPlaying());
        }
    }
}
