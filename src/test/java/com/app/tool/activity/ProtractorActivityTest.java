package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The camera permission's name is hidden (""): the screen checks whether "" is held, and the system refuses
 * to prompt for a permission named "". The granted case is the app holding "" already.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    private static ActivityController<ProtractorActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtractorActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(ProtractorActivity.class, intent).setup();
    }

    @Test
    @SuppressWarnings("deprecation")
    public void withTheCameraHeldTheBackCameraPreviewShowsWithoutAsking() {
        // Clears the default camera list, so only the two cameras below exist.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // The back camera is given id 1, not 0, so opening id 1 shows it was chosen by facing and
        // not just taken first.
        ShadowCamera.addCameraInfo(1, back);
        // Granted before setup, so no request dialog is shown.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        try (ActivityController<ProtractorActivity> controller = open()) {
            ProtractorActivity activity = controller.get();
            assertNull(ShadowDialog.getLatestDialog());

            // the preview's surface is made: the back camera opens on it
            ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(activity.binding.surface).getFakeSurfaceHolder();
            // Robolectric never creates the surface itself, so its callbacks are called by hand.
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
            assertEquals(1, ShadowCamera.getLastOpenedCameraId());

            activity.findViewById(R.id.b2).performClick(); // the plain background
            // INVISIBLE keeps the surface's place in the layout, unlike GONE.
            assertEquals(View.INVISIBLE, activity.binding.surface.getVisibility());
            activity.findViewById(R.id.b1).performClick(); // the camera background again
            assertEquals(View.VISIBLE, activity.binding.surface.getVisibility());
        }
    }

    @Test
    public void refusingTheCameraClosesTheProtractorAndAskingForTheHiddenPermissionNameThrows() {
        try (ActivityController<ProtractorActivity> controller = open()) {
            ProtractorActivity activity = controller.get();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Lets the dismissal and the finish posted by the click run before checking.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ask.isShowing());
            assertTrue(activity.isFinishing());
        }
        // A fresh activity, so the permission dialog is shown again.
        try (ActivityController<ProtractorActivity> controller = open()) {
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The request for the permission is made when the looper runs, and that is where it
            // throws.
            assertThrows(IllegalArgumentException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
        }
    }
}
