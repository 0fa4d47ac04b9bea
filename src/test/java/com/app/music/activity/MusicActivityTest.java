package com.app.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.main.MainScreen;
import com.app.main.R;
import com.app.music.fragment.MusicListFragment;
import com.app.music.notification.MediaControllerUtil;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicActivityTest {

    private static ActivityController<MusicActivity> open() {
        // ToolFragment's music tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        return Robolectric.buildActivity(MusicActivity.class, intent).setup();
    }

    @Test
    public void songListIsTheFirstOfTwoTabsAndBackClosesTheOpenPlayerPanelBeforeTheScreen() {
        try (ActivityController<MusicActivity> controller = open()) {
            MusicActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, activity.binding.tab.getTabCount());
            boolean listShown = false;
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                listShown |= page instanceof MusicListFragment && page.isResumed();
            }
            assertTrue(listShown);

            assertEquals(View.GONE, activity.binding.sheetContent.getVisibility());
            activity.binding.sheetPlay.performClick();
            assertEquals(View.VISIBLE, activity.binding.sheetContent.getVisibility());
            activity.onBackPressed();
            assertEquals(View.GONE, activity.binding.sheetContent.getVisibility());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theSongListPageIsStillShownAfterARotation() {
        try (ActivityController<MusicActivity> controller = open()) {
            controller.recreate();
            MusicActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            // the page on show is the new screen's own song list, not one let go with the pages the rotation restored
            Fragment shown = MainScreen.pagerPage(activity, activity.binding.viewPager, 0);
            assertTrue(shown instanceof MusicListFragment && shown.isResumed() && shown.getView().isAttachedToWindow());
        }
    }

    @Test
    public void searchAndThePlaylistTabStopAtTheLoadingDialogWhoseHiddenColourCannotBeParsed() {
        try (ActivityController<MusicActivity> controller = open()) {
            MusicActivity activity = controller.get();
            activity.binding.button2.performClick();
            assertTrue(activity.binding.textInputLayout1.isErrorEnabled());

            activity.binding.textInputEditText1.setText("song");
            // the loading dialog is shown, then Color.parseColor("") throws: the search request is never sent
            assertThrows(StringIndexOutOfBoundsException.class, () -> activity.binding.button2.performClick());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // the playlist tab opens the same loading dialog when it first shows
            activity.binding.tab.getTabAt(1).select();
            assertThrows(StringIndexOutOfBoundsException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
        }
    }

    @Test
    public void songMetadataFillsThePlayerPanelOverTheBlurredCoverAtAnEighthOfItsSize() throws InterruptedException {
        try (ActivityController<MusicActivity> controller = open()) {
            MusicActivity activity = controller.get();
            Bitmap cover = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
            cover.eraseColor(Color.RED);
            for (int x = 80; x < 160; x++) {
                for (int y = 0; y < 160; y++) {
                    cover.setPixel(x, y, Color.BLUE);
                }
            }
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "111")
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "Song")
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "Singer")
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 185000)
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, cover)
                    .build();
            // the media system hands the session's new metadata to the screen's controller
            MediaController system = (MediaController) MediaControllerUtil.getInstance().getController().getMediaController();
            Shadows.shadowOf(system).executeOnMetadataChanged((MediaMetadata) metadata.getMediaMetadata());
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Song", activity.binding.songName.getText().toString());
            assertEquals("Singer", activity.binding.sheetSubname.getText().toString());
            assertEquals("35", activity.binding.max.getText().toString()); // 3 min 5 s; the separator and padding are hidden
            assertEquals(185000f, activity.binding.seekbar.getValueTo(), 0f);
            for (int i = 0; i < 300 && activity.binding.imageBack.getDrawable() == null; i++) {
                Thread.sleep(10); // Glide draws the background on its own threads
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            Bitmap back = ((BitmapDrawable) activity.binding.imageBack.getDrawable()).getBitmap();
            assertEquals(20, back.getWidth());
            assertEquals(20, back.getHeight());
            assertEquals(Color.RED, back.getPixel(0, 10));
            assertEquals(Color.BLUE, back.getPixel(19, 10));
            int seam = back.getPixel(9, 10); // the blur mixes the two halves where they meet
            assertTrue(Color.red(seam) > 0 && Color.blue(seam) > 0);
        }
    }

    @Test
    public void playbackStoppedByAnErrorTurnsTheButtonsBackToPlayAndStopsTheClock() {
        try (ActivityController<MusicActivity> controller = open()) {
            MusicActivity activity = controller.get();
            // the screen's session callback, as the screen registers it; Robolectric's media system hands a local
            // session's play state only to the callback's in-process link, so the states are given to it here
            MusicActivityMediaCallback callback = new MusicActivityMediaCallback(activity);
            callback.onPlaybackStateChanged(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build());
            assertEquals(R.drawable.twotone_pause_24, Shadows.shadowOf(activity.binding.playFab.getDrawable()).getCreatedFromResId());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals("00", activity.binding.time.getText().toString()); // the clock ticks (0:00, hidden separator)

            // the player's error listener puts the session back to STATE_NONE
            callback.onPlaybackStateChanged(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 1f).build());
            assertEquals(R.drawable.twotone_play_arrow_24, Shadows.shadowOf(activity.binding.playFab.getDrawable()).getCreatedFromResId());
            activity.binding.time.setText("");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals("", activity.binding.time.getText().toString()); // the clock stopped
        }
    }

    @Test
    public void theSliderDraggedWhilePausedFollowsTheClockAgainOncePlaying() {
        try (ActivityController<MusicActivity> controller = open()) {
            MusicActivity activity = controller.get();
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 185000)
                    .build();
            MediaController system = (MediaController) MediaControllerUtil.getInstance().getController().getMediaController();
            Shadows.shadowOf(system).executeOnMetadataChanged((MediaMetadata) metadata.getMediaMetadata());
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // nothing plays: the person opens the player panel, drags the slider to its middle and lets go
            activity.binding.sheetPlay.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Slider seekbar = activity.binding.seekbar;
            float x = seekbar.getWidth() / 4f, y = seekbar.getHeight() / 2f;
            seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 2 * x, y, 0));
            seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 2 * x, y, 0));
            assertTrue(seekbar.getValue() > 0);

            // once playing, the clock moves the slider to the player's position again
            new MusicActivityMediaCallback(activity).onPlaybackStateChanged(
                    new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(0f, seekbar.getValue(), 0f);
        }
    }
}
