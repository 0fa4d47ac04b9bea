package com.app.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.media.tool.Utils;
import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void aDayPickedInTheDatePickerIsAskedForAndItsFailedRequestClosesTheLoadingDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("", "tool");
        try (ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class, intent).setup()) {
            HistoryActivity activity = controller.get();
            // today's list: the address is hidden, so the URL is the month and day alone and OkHttp refuses it
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Utils.loadDialog is replaced by each request, so the first dialog is kept to tell it
            // apart from the next one.
            AlertDialog today = Utils.loadDialog;
            // The opening request's dialog was shown and has already been closed by the failure.
            assertTrue(ShadowDialog.getShownDialogs().contains(today));
            assertFalse(today.isShowing());

            activity.binding.fab.performClick();
            // Idling lets the date picker fragment be added before it is searched for.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            MaterialDatePicker<?> picker = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MaterialDatePicker) {
                    picker = (MaterialDatePicker<?>) fragment;
                }
            }
            View root = picker.requireDialog().getWindow().getDecorView();
            // The header toggle switches the picker from the calendar to text entry, so a date can
            // be typed.
            root.findViewById(R.id.mtrl_picker_header_toggle).performClick();
            // Idling lets the switch to text entry finish before its field is looked up.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TextInputLayout dateField = root.findViewById(R.id.mtrl_picker_text_input_date);
            EditText date = dateField.getEditText();
            date.setText("01/15/2024");
            View confirm = root.findViewById(R.id.confirm_button);
            // Confirm is enabled only once the typed date parses, so a format mismatch fails here.
            assertTrue(confirm.isEnabled());
            confirm.performClick();

            AlertDialog picked = Utils.loadDialog;
            assertNotSame(today, picked);
            assertTrue(picked.isShowing());
            // The picked day's request fails like the first, through the main looper.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(picked.isShowing());
            // The failed request sets no adapter on the list.
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
