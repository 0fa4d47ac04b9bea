package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.List;

/**
 * Each test starts a fresh application, so the launcher lookup and the activity build below see
 * only this test's state.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void launcherStopsInItsLoadingDialogBecauseTheDialogColourIsHiddenText() {
        Application app = RuntimeEnvironment.getApplication();
        // the launcher intent, resolved through the manifest as AppStart resolves it
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first launcher match must be FirstActivity, because the activity below is built from
        // this same intent.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(FirstActivity.class.getName(), found.get(0).activityInfo.name);

        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class, launcher);
        // setup() runs the whole lifecycle, and the parse failure can arrive wrapped, so the loop
        // below walks to the innermost cause.
        RuntimeException stop = assertThrows(RuntimeException.class, controller::setup);
        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        // Color.parseColor("") reads the first character of the hidden colour
        assertTrue(cause instanceof StringIndexOutOfBoundsException);
        // The stack trace ties the failure to parseColor called from LoadingDialog, so the same
        // exception from anywhere else does not pass.
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        assertTrue(trace.toString().contains("android.graphics.Color.parseColor"));
        assertTrue(trace.toString().contains("FirstActivity.LoadingDialog"));

        // The dialog was shown before the parse failed, so it is still on screen.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // no config request was sent, so no countdown runs and MainActivity is never opened
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        FirstActivity activity = controller.get();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // materialbutton1 keeps its empty text, because nothing after the failure set it.
        assertEquals("", activity.binding.materialbutton1.getText().toString());
        assertTrue(loading.isShowing());
    }
}
