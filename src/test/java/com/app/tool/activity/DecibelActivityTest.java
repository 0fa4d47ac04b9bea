package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.main.R;
import com.app.xkrjk18.tool.view.CompassServantView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DecibelActivityTest.LoudMicrophone.class)
public class DecibelActivityTest {

    /** The microphone hears a sound whose loudest sample is 1000, i.e. 20 * log10(1000) = 60 dB. */
    @Implements(MediaRecorder.class)
    public static class LoudMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 1000;
        }
    }

    /** A recording stopped at once: MediaRecorder.stop() throws when it has nothing to save. */
    @Implements(MediaRecorder.class)
    public static class TooShortRecording extends LoudMicrophone {
        static TooShortRecording last;

        @Implementation
        protected void start() {
            super.start();
            last = this;
        }

        @Implementation
        protected void stop() {
            throw new RuntimeException("stop failed");
        }
    }

    private static ActivityController<DecibelActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecibelActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(DecibelActivity.class, intent).setup();
    }

    /** Taps the permission dialog's go-ahead button and answers the system prompt for the microphone. */
    private static void answerMicrophone(DecibelActivity activity, int result) {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.button2).performClick();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
    }

    /** The level the dial points at. */
    private static float dialLevel(CompassServantView dial) throws ReflectiveOperationException {
        Field decibel = CompassServantView.class.getDeclaredField("decibel");
        decibel.setAccessible(true);
        return decibel.getFloat(dial);
    }

    @Test
    public void grantedMicrophoneMovesTheDialTowardsTheMeasuredLevel() throws Exception {
        try (ActivityController<DecibelActivity> controller = open()) {
            DecibelActivity activity = controller.get();
            answerMicrophone(activity, PackageManager.PERMISSION_GRANTED);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // one reading: the shown level moves a fifth of the way from the resting 40 dB to the 60 dB heard
            float level = dialLevel(activity.binding.compassServant);
            assertTrue("dial at " + level, level > 40f && level < 60f);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(60f, dialLevel(activity.binding.compassServant), 0.6f);
        }
    }

    @Test
    @Config(shadows = TooShortRecording.class)
    public void leavingAtOnceLetsGoOfTheMicrophoneThoughTheRecordingCannotStop() {
        try (ActivityController<DecibelActivity> controller = open()) {
            answerMicrophone(controller.get(), PackageManager.PERMISSION_GRANTED);
            assertEquals(ShadowMediaRecorder.STATE_RECORDING, TooShortRecording.last.getState());
            controller.pause();
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, TooShortRecording.last.getState());
        }
    }

    @Test
    public void deniedMicrophoneLeavesTheDialAtZero() throws Exception {
        try (ActivityController<DecibelActivity> controller = open()) {
            DecibelActivity activity = controller.get();
            answerMicrophone(activity, PackageManager.PERMISSION_DENIED);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0f, dialLevel(activity.binding.compassServant), 0f);
        }
    }
}
