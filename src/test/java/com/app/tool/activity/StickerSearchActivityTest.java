package com.app.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StickerSearchActivityTest {

    @Test
    public void emptyKeywordShowsTheFieldErrorAndAFailedSearchClosesTheLoadingDialogWithNoStickers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerSearchActivity.class).putExtra("", "tool");
        try (ActivityController<StickerSearchActivity> controller = Robolectric.buildActivity(StickerSearchActivity.class, intent).setup()) {
            StickerSearchActivity activity = controller.get();
            // An empty keyword is stopped at the field, with no search and no dialog.
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());

            activity.binding.textInputEditText.setText("熊猫头");
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The dialog is open right after the search starts, before the main looper runs the
            // failure.
            assertTrue(Utils.loadDialog.isShowing());
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            // The failed search sets no adapter at all.
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
