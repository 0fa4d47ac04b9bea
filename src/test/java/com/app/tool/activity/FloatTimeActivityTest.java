package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;

import com.app.xkrjk18.tool.service.FloatingTimeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The overlay permission's name is hidden (""): the screen checks whether "" is held (not the overlay
 * setting), and the system refuses to prompt for a permission named "". The granted case is the app
 * holding "" already.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatTimeActivityTest {

    /**
     * The permission state must be set before open(): the card's visibility is already settled
     * when setup() returns.
     */
    private static ActivityController<FloatTimeActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloatTimeActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(FloatTimeActivity.class, intent).setup();
    }

    @Test
    public void withThePermissionHeldTheButtonsStartAndStopTheFloatingClock() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Granted on the application, so the activity built afterwards finds "" held.
        app.grantPermissions("");
        try (ActivityController<FloatTimeActivity> controller = open()) {
            FloatTimeActivity activity = controller.get();
            assertEquals(View.GONE, activity.binding.qxCard.getVisibility());

            activity.binding.button1.performClick();
            // getNextStartedService pops the recorded intent, so each check reads the one the
            // button just sent.
            assertEquals(FloatingTimeService.class.getName(), app.getNextStartedService().getComponent().getClassName());
            activity.binding.button2.performClick();
            assertEquals(FloatingTimeService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        }
    }

    @Test
    public void withoutThePermissionNeitherButtonTouchesTheClockAndAskingForTheHiddenNameThrows() {
        try (ActivityController<FloatTimeActivity> controller = open()) {
            FloatTimeActivity activity = controller.get();
            ShadowApplication app = Shadows.shadowOf(activity.getApplication());
            assertEquals(View.VISIBLE, activity.binding.qxCard.getVisibility());
            activity.binding.button1.performClick();
            activity.binding.button2.performClick();
            // Null means no service was started or stopped at all.
            assertNull(app.getNextStartedService());
            assertNull(app.getNextStoppedService());

            // qx asks the system for the permission named "", which it refuses with
            // IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, activity.binding.qx::performClick);
        }
    }
}
