package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.app.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Robolectric runs the player screen on the JVM; the drawer is moved by drawing frames, as slide
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /** The intent IptvActivity.playItem sends: the channel's address, its name and the live flag, each under the hidden key. */
    private static Intent fromIptv() {
        Intent intent = new Intent();
        intent.putExtra("", "https://example.org/live/1.m3u8");
        intent.putExtra("", "Channel 1");
        // Intent extras under one key replace each other, so only this boolean reaches the player.
        intent.putExtra("", true);
        intent.setClass(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        return intent;
    }

    @Test
    public void channelFromIptvGetsTheLiveControlsButNoAddressOrTitleSinceOnlyTheLastHiddenExtraIsKept() {
        try (ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, fromIptv()).setup()) {
            PlayerActivity activity = controller.get();
            // the title read back is null, so the bar keeps the screen's label
            assertEquals(String.valueOf(activity.getTitle()), String.valueOf(activity.binding.toolbar.getTitle()));
            // Exactly one LiveControlView anywhere in the tree shows the live controls were added
            // once.
            assertEquals(1, count(activity.binding.videoView, LiveControlView.class));
            assertEquals(VideoView.STATE_IDLE, activity.binding.videoView.getCurrentPlayState()); // nothing to play
        }
    }

    @Test
    public void scaleDrawerAppliesThePickedScaleMarksItsOptionAndCloses() {
        try (ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, fromIptv()).setup()) {
            PlayerActivity activity = controller.get();
            activity.binding.proportion.performClick();
            slide(activity);
            assertTrue(activity.binding.getRoot().isDrawerOpen(GravityCompat.END));

            TextView fourThree = activity.findViewById(R.id.textview3);
            TextView sixteenNine = activity.findViewById(R.id.textview2);
            fourThree.performClick();
            slide(activity);
            // The scale is read from VideoView's field mCurrentScreenScaleType.
            assertEquals(VideoView.SCREEN_SCALE_4_3, (int) ReflectionHelpers.getField(activity.binding.videoView, "mCurrentScreenScaleType"));
            // The picked option is marked by a text colour of its own.
            assertTrue(fourThree.getCurrentTextColor() != sixteenNine.getCurrentTextColor());
            assertFalse(activity.binding.getRoot().isDrawerOpen(GravityCompat.END));

            activity.binding.proportion.performClick();
            slide(activity);
            ((TextView) activity.findViewById(R.id.textview5)).performClick();
            slide(activity);
            assertEquals(VideoView.SCREEN_SCALE_CENTER_CROP, (int) ReflectionHelpers.getField(activity.binding.videoView, "mCurrentScreenScaleType"));
            // Equal colours again show that picking a new scale unmarks the old option.
            assertEquals(sixteenNine.getCurrentTextColor(), fourThree.getCurrentTextColor()); // the earlier pick is unmarked
        }
    }

    /** The drawer slides as frames are drawn, which Robolectric does not do by itself. */
    private static void slide(PlayerActivity activity) {
        // The canvas only has to exist to receive the drawing; 60 frames of 16 ms give the drawer
        // about 960 ms to open or close.
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    /**
     * Counts the view itself and every descendant of the given type, at any depth.
     */
    private static int count(View view, Class<?> type) {
        int found = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return found;
    }
}
