package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSearchActivityTest {

    @Test
    public void emptyKeywordShowsTheFieldErrorAndAFailedSearchClosesTheLoadingDialogWithNoResults() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperSearchActivity.class).putExtra("", "tool");
        try (ActivityController<WallpaperSearchActivity> controller = Robolectric.buildActivity(WallpaperSearchActivity.class, intent).setup()) {
            WallpaperSearchActivity activity = controller.get();
            // An empty keyword is stopped at the field before anything is asked.
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());

            activity.binding.textInputEditText.setText("猫");
            // Typing a keyword clears the error at once, before any search.
            assertFalse(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // A keyword first opens the orientation choice, and the search starts only from its
            // positive button.
            AlertDialog orientation = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(2, orientation.getListView().getAdapter().getCount()); // portrait or landscape
            // loadDialog is static and shared, so keeping the old reference shows that the search
            // made a new one.
            AlertDialog before = Utils.loadDialog;
            orientation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertNotSame(before, Utils.loadDialog); // the search opened its loading dialog
            assertFalse(Utils.loadDialog.isShowing());
            // The failed search leaves the list with no adapter.
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
