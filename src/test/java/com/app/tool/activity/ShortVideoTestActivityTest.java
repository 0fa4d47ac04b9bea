package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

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
public class ShortVideoTestActivityTest {

    /**
     * Every test opens the activity with the same "tool" extra.
     */
    private static Intent opening() {
        return new Intent(RuntimeEnvironment.getApplication(), ShortVideoTestActivity.class).putExtra("", "tool");
    }

    @Test
    public void emptyLinkShowsTheFieldErrorAndThePasteIconReadsNoClipboard() {
        try (ActivityController<ShortVideoTestActivity> controller = Robolectric.buildActivity(ShortVideoTestActivity.class, opening()).setup()) {
            ShortVideoTestActivity activity = controller.get();
            // Counts the dialogs already shown, so the check below sees only dialogs opened by the
            // click.
            int dialogs = ShadowDialog.getShownDialogs().size();
            activity.binding.fab.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // no choice dialog without a link

            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://v.example/abc"));
            // Text is typed first, so an emptied field after the tap shows that the paste replaced
            // it.
            activity.binding.textInputEditText.setText("old");
            assertTrue(activity.binding.textInputLayout.isEndIconVisible());
            activity.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
            // the clipboard service's name is hidden (""), so paste finds no clipboard and fills the field with ""
            assertEquals("", activity.binding.textInputEditText.getText().toString());
            // Filling the field also clears the error left by the empty submit above.
            assertFalse(activity.binding.textInputLayout.isErrorEnabled());
        }
    }

    @Test
    public void failedVideoParseClosesTheLoadingDialogAndListsNothing() throws InterruptedException {
        try (ActivityController<ShortVideoTestActivity> controller = Robolectric.buildActivity(ShortVideoTestActivity.class, opening()).setup()) {
            ShortVideoTestActivity activity = controller.get();
            // a share text without an address, so the redirect lookup stays on this machine
            activity.binding.textInputEditText.setText("看看这个视频");
            activity.binding.fab.performClick();
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            // Two choices are offered, and the first one is already checked before any tap.
            assertEquals(2, choice.getListView().getAdapter().getCount());
            assertEquals(0, choice.getListView().getCheckedItemPosition()); // video parse
            // loadDialog is a static field shared by every activity, so the old reference lets the
            // check below prove a new dialog was made.
            AlertDialog before = Utils.loadDialog;
            choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, Utils.loadDialog); // the parse opened its loading dialog

            // the redirect is resolved on a worker thread, then the request goes out from the main thread
            for (int i = 0; i < 100 && Utils.loadDialog.isShowing(); i++) {
                // Up to 100 rounds of 50 ms, about five seconds; each round drains the main looper
                // so the result the worker posts can run.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertFalse(Utils.loadDialog.isShowing());
            // Here the adapter is set but holds no items, while the other failed requests leave it
            // null.
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
        }
    }
}
