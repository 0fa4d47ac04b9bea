package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {

    private ArrayList<HashMap<String, Object>> saved;

    /** Two parse APIs as FirstActivity's config fills them: each entry's fields sit under the hidden key "". */
    @Before
    public void fillConfig() {
        saved = FirstActivity.shortvideo_api;
        FirstActivity.shortvideo_api = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            HashMap<String, Object> api = new HashMap<>();
            api.put("", "");
            FirstActivity.shortvideo_api.add(api);
        }
    }

    @After
    public void restoreConfig() {
        FirstActivity.shortvideo_api = saved;
    }

    private static Intent opening() {
        return new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity.class).putExtra("", "tool");
    }

    @Test
    public void apiMenuListsEveryConfiguredApiAndKeepsTheChosenOne() {
        try (ActivityController<ShortVideoActivity> controller = Robolectric.buildActivity(ShortVideoActivity.class, opening()).setup()) {
            ShortVideoActivity activity = controller.get();
            Shadows.shadowOf(activity).clickMenuItem(0);
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(2, menu.getListView().getAdapter().getCount());
            assertEquals(0, menu.getListView().getCheckedItemPosition());
            menu.getListView().performItemClick(null, 1, 1);
            menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", ShadowToast.getTextOfLatestToast()); // the "switched" toast; its text is hidden

            Shadows.shadowOf(activity).clickMenuItem(0);
            AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(1, again.getListView().getCheckedItemPosition());
        }
    }

    @Test
    public void emptyLinkShowsTheFieldErrorAndThePasteIconReadsNoClipboard() {
        try (ActivityController<ShortVideoActivity> controller = Robolectric.buildActivity(ShortVideoActivity.class, opening()).setup()) {
            ShortVideoActivity activity = controller.get();
            activity.binding.fab.performClick();
            assertTrue(activity.binding.textInputLayout1.isErrorEnabled());

            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://v.example/abc"));
            activity.binding.textInputEditText.setText("old");
            assertTrue(activity.binding.textInputLayout1.isEndIconVisible());
            activity.binding.textInputLayout1.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
            // the clipboard service's name is hidden (""), so paste finds no clipboard and fills the field with ""
            assertEquals("", activity.binding.textInputEditText.getText().toString());
            assertFalse(activity.binding.textInputLayout1.isErrorEnabled());
        }
    }

    @Test
    public void parseStopsInTheLoadingDialogWhoseHiddenColourCannotBeReadAndItsErrorCallbackClosesIt() {
        try (ActivityController<ShortVideoActivity> controller = Robolectric.buildActivity(ShortVideoActivity.class, opening()).setup()) {
            ShortVideoActivity activity = controller.get();
            activity.binding.textInputEditText.setText("看看这个视频");
            // the loading dialog's background colour is hidden text: Color.parseColor("") throws before any request
            assertThrows(StringIndexOutOfBoundsException.class, () -> activity.binding.fab.performClick());
            assertTrue(Utils.loadDialog.isShowing());

            // the parse request's callback, on the failure the empty address gives, closes that dialog
            new ShortVideoActivity.HttpParseCallback(activity).onError(null, new IllegalArgumentException("no scheme"), 0);
            assertFalse(Utils.loadDialog.isShowing());
        }
    }

    @Test
    public void backFirstLeavesFullScreenThenTheScreen() {
        try (ActivityController<ShortVideoActivity> controller = Robolectric.buildActivity(ShortVideoActivity.class, opening()).setup()) {
            ShortVideoActivity activity = controller.get();
            activity.binding.videoview.startFullScreen();
            activity.onBackPressed();
            assertFalse(activity.binding.videoview.isFullScreen());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
