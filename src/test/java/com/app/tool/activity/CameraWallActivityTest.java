package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.app.xkrjk18.tool.service.CameraWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera permission's name is hidden (""): the screen checks whether "" is held, and the system refuses
 * to prompt for a permission named "". The granted case is the app holding "" already.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraWallActivityTest {

    /**
     * Each test builds the screen through create, start and resume with the "tool" extra.
     */
    private static ActivityController<CameraWallActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraWallActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(CameraWallActivity.class, intent).setup();
    }

    @Test
    public void withTheCameraHeldSetOpensTheLiveWallpaperChooserForTheCameraWallpaper() {
        // Granted before the screen opens, because the card's visibility is set during setup.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        try (ActivityController<CameraWallActivity> controller = open()) {
            CameraWallActivity activity = controller.get();
            assertEquals(View.GONE, activity.binding.qxCard.getVisibility()); // nothing left to grant

            activity.binding.button1.performClick();
            Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
            // The chooser names the wallpaper component in an extra; it must be this app's
            // CameraWallpaperService.
            ComponentName wallpaper = chooser.getParcelableExtra("", ComponentName.class);
            assertEquals(CameraWallpaperService.class.getName(), wallpaper.getClassName());
            assertEquals(activity.getPackageName(), wallpaper.getPackageName());
        }
    }

    @Test
    public void withoutTheCameraSetOnlyToastsAndAskingForTheHiddenPermissionNameThrows() {
        try (ActivityController<CameraWallActivity> controller = open()) {
            CameraWallActivity activity = controller.get();
            assertEquals(View.VISIBLE, activity.binding.qxCard.getVisibility());
            activity.binding.button1.performClick();
            // Without the permission, tapping set starts no activity.
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
            assertEquals("", ShadowToast.getTextOfLatestToast()); // the "no camera permission" toast; its text is hidden

            // qx is the card's grant button. The exact message pins the refusal to the platform's
            // argument check, which runs before any prompt.
            IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, activity.binding.qx::performClick);
            assertEquals("Permission request for permissions [] must not contain null or empty values", refused.getMessage());
        }
    }
}
