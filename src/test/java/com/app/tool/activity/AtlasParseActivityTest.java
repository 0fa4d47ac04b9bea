package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.media.tool.Utils;
import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AtlasParseActivityTest {

    @Test
    public void pasteFindsNoClipboardUnderTheHiddenNameAndAFailedParseClosesTheLoadingDialogWithAnEmptyGrid() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "a shared image set"));
        Intent intent = new Intent(app, AtlasParseActivity.class).putExtra("", "tool");
        try (ActivityController<AtlasParseActivity> controller = Robolectric.buildActivity(AtlasParseActivity.class, intent).setup()) {
            AtlasParseActivity activity = controller.get();
            // paste asks for the system service by its hidden name (""), finds none and writes ""
            activity.binding.textInputEditText.setText("old");
            // Text is set first so that the end icon is visible and can be clicked.
            assertTrue(activity.binding.textInputLayout.isEndIconVisible());
            activity.binding.textInputLayout.findViewById(R.id.text_input_end_icon).performClick();
            assertEquals("", activity.binding.textInputEditText.getText().toString());
            activity.binding.fab.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());

            activity.binding.textInputEditText.setText("a shared image set");
            activity.binding.fab.performClick();
            AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
            // Two parse sources are offered; the positive button goes on with the choice already
            // selected.
            assertEquals(2, sources.getListView().getAdapter().getCount());
            sources.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AlertDialog loading = Utils.loadDialog;
            assertTrue(ShadowDialog.getShownDialogs().contains(loading));
            // the text holds no link and the source's address is hidden, so the request fails
            for (int i = 0; i < 100 && loading.isShowing(); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertFalse(loading.isShowing());
            // Unlike the other tool screens, this grid gets an adapter even on failure, with zero
            // items, and the download button stays hidden.
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
            assertEquals(View.GONE, activity.binding.down.getVisibility());
        }
    }
}
