package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.media.tool.Utils;
import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExpressActivityTest {

    @Test
    public void pasteFindsNoClipboardUnderTheHiddenNameAndAFailedParseClosesTheLoadingDialogWithAnEmptyList() {
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "a shared parcel"));
        Intent intent = new Intent(app, ExpressActivity.class).putExtra("", "tool");
        try (ActivityController<ExpressActivity> controller = Robolectric.buildActivity(ExpressActivity.class, intent).setup()) {
            ExpressActivity activity = controller.get();
            // paste asks for the system service by its hidden name (""), finds none and writes ""
            activity.binding.textInputEditText.setText("old");
            // Once the field holds text its end icon is shown; paste is wired to that icon.
            assertTrue(activity.binding.textInputLayout.isEndIconVisible());
            activity.binding.textInputLayout.findViewById(R.id.text_input_end_icon).performClick();
            assertEquals("", activity.binding.textInputEditText.getText().toString());
            // The field is now empty again, so the search is refused.
            activity.binding.fab.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());

            activity.binding.textInputEditText.setText("a shared parcel");
            activity.binding.fab.performClick();
            // The loading dialog opens before the request, so it is showing at once.
            assertTrue(Utils.loadDialog.isShowing());
            // the text holds no link and the parser's address is hidden, so OkHttp refuses the empty URL
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            // Unlike the other screens, a failed parse still sets an adapter, left with no items.
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
        }
    }
}
