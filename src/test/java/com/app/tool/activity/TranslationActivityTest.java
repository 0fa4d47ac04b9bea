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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TranslationActivityTest {

    @Test
    public void failedTranslationClosesTheLoadingDialogAndShowsNoAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslationActivity.class).putExtra("", "tool");
        try (ActivityController<TranslationActivity> controller = Robolectric.buildActivity(TranslationActivity.class, intent).setup()) {
            TranslationActivity activity = controller.get();
            // Translating an empty field is stopped at the field with an error.
            activity.binding.button2.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.setText("good morning");
            activity.binding.button2.performClick();
            // The dialog is up as soon as the request starts and closes only when the main looper
            // runs the failure.
            assertTrue(Utils.loadDialog.isShowing());
            // the address is hidden, so the URL is the encoded text alone and OkHttp refuses it
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            assertEquals("", activity.binding.textview.getText().toString());
        }
    }

    @Test
    public void copyPutsTheShownAnswerOnTheClipboardAndClearEmptiesTextAndAnswer() {
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip is set first, so the check below proves the copy replaced it instead of finding
        // old text.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "earlier clip"));
        Intent intent = new Intent(app, TranslationActivity.class).putExtra("", "tool");
        try (ActivityController<TranslationActivity> controller = Robolectric.buildActivity(TranslationActivity.class, intent).setup()) {
            TranslationActivity activity = controller.get();
            // no answer can come (the address is hidden), so the answer field is filled as a person can
            activity.binding.textview.setText("bonjour");
            activity.binding.copy.performClick();
            assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            activity.binding.textInputEditText.setText("good morning");
            // button1 clears both the text to translate and the shown answer.
            activity.binding.button1.performClick();
            assertEquals("", activity.binding.textInputEditText.getText().toString());
            assertEquals("", activity.binding.textview.getText().toString());
        }
    }
}
