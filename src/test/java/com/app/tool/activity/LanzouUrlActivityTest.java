package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class LanzouUrlActivityTest {

    @Test
    public void failedPageRequestClosesTheLoadingDialogAndShowsNoDirectLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanzouUrlActivity.class).putExtra("", "tool");
        try (ActivityController<LanzouUrlActivity> controller = Robolectric.buildActivity(LanzouUrlActivity.class, intent).setup()) {
            LanzouUrlActivity activity = controller.get();
            // The keyboard's search action starts the lookup. With an empty field it only sets the
            // input's error.
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.setText("shared file link");
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The loading dialog is already showing before the request has had a chance to fail.
            assertTrue(Utils.loadDialog.isShowing());
            // the text is no http(s) address, so OkHttp refuses it and no page reaches the web view
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // The failure callback that the idle above ran closes it.
            assertFalse(Utils.loadDialog.isShowing());
            // No direct link is written when the page never loads.
            assertEquals("", activity.binding.textview.getText().toString());
        }
    }
}
