package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VolumeActivityTest {

    /**
     * setup() runs the activity through to resumed; callers close the controller.
     */
    private static ActivityController<VolumeActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(VolumeActivity.class, intent).setup();
    }

    /** Touches the field, as a person does before typing into it, then types the number. */
    private static void type(EditText field, String number) {
        long t = SystemClock.uptimeMillis();
        // The touch lands at (1, 1), inside the field's top-left corner, before the text changes.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        field.setText(number);
    }

    @Test
    public void litresTypedShowInTheOtherUnits() {
        try (ActivityController<VolumeActivity> controller = open()) {
            VolumeActivity activity = controller.get();
            // 1 L = 1000 mL = 1 dm³ = 1000 cm³ = 10⁶ mm³ = 0.001 m³, so 2 L gives the values
            // below.
            type(activity.binding.lEdit, "2");
            assertEquals("2000.0", activity.binding.mlEdit.getText().toString());
            assertEquals("0.002", activity.binding.mEdit.getText().toString());
            assertEquals("2.0", activity.binding.dmEdit.getText().toString());
            assertEquals("2000.0", activity.binding.cmEdit.getText().toString());
            assertEquals("2000000.0", activity.binding.mmEdit.getText().toString());
        }
    }

    @Test
    public void eachFieldConvertsFromItsOwnUnit() {
        try (ActivityController<VolumeActivity> controller = open()) {
            VolumeActivity activity = controller.get();
            // one of each unit, read back in cubic millimetres
            type(activity.binding.mlEdit, "1");
            assertEquals("1000.0", activity.binding.mmEdit.getText().toString());
            type(activity.binding.mEdit, "1");
            // Double.toString switches to E notation at 10⁷ and above and below 10⁻³: 2000000.0
            // and 0.002 stay plain, but 1.0E9 and 1.0E-6 do not.
            assertEquals("1.0E9", activity.binding.mmEdit.getText().toString());
            type(activity.binding.dmEdit, "1");
            assertEquals("1000000.0", activity.binding.mmEdit.getText().toString());
            type(activity.binding.cmEdit, "1");
            // A millilitre and a cubic centimetre are the same size, so both give 1000.0.
            assertEquals("1000.0", activity.binding.mmEdit.getText().toString());
            // and one cubic millimetre in litres
            type(activity.binding.mmEdit, "1");
            assertEquals("1.0E-6", activity.binding.lEdit.getText().toString());
        }
    }
}
