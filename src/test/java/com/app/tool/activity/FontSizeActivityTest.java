package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.app.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The system setting's name and the permission's name are hidden (""): the screen reads and writes the
 * setting named "" and checks whether "" is held; the system refuses to prompt for a permission named "".
 * The test uses the same names; the granted case is the app holding "" already.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSizeActivityTest {

    private static ActivityController<FontSizeActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontSizeActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(FontSizeActivity.class, intent).setup();
    }

    @Test
    public void chosenScaleIsWrittenToTheSystemSettingAndResetToOne() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The stored scale 1.15 matches button b4, so the toggle starts on it.
        Settings.System.putFloat(resolver, "", 1.15f);
        // Granted before open(), since the permission card's visibility is settled during setup.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        try (ActivityController<FontSizeActivity> controller = open()) {
            FontSizeActivity activity = controller.get();
            assertEquals(View.GONE, activity.binding.qxCard.getVisibility());
            assertEquals(R.id.b4, activity.binding.toggle.getCheckedButtonId()); // the scale in use is shown

            // b2 is the choice the apply below writes as 0.85.
            activity.findViewById(R.id.b2).performClick();
            activity.binding.button2.performClick(); // apply
            // A delta of 0 requires the exact float that was written.
            assertEquals(0.85f, Settings.System.getFloat(resolver, ""), 0f);
            // Reset writes 1.0 at once, without a separate apply.
            activity.binding.button1.performClick(); // reset
            assertEquals(1.0f, Settings.System.getFloat(resolver, ""), 0f);
        }
    }

    @Test
    public void withoutThePermissionTheScaleIsNotWrittenAndAskingForTheHiddenNameThrows() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Starting from 1.0 lets the check below show that nothing was written.
        Settings.System.putFloat(resolver, "", 1.0f);
        try (ActivityController<FontSizeActivity> controller = open()) {
            FontSizeActivity activity = controller.get();
            assertEquals(View.VISIBLE, activity.binding.qxCard.getVisibility());
            // b5 is a different scale, so if apply wrote anything the setting would no longer be
            // 1.0.
            activity.findViewById(R.id.b5).performClick();
            activity.binding.button2.performClick(); // apply
            assertEquals(1.0f, Settings.System.getFloat(resolver, ""), 0f);

            assertThrows(IllegalArgumentException.class, activity.binding.qx::performClick);
        }
    }
}
