package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LengthActivityTest {

    @Test
    public void metresTypedShowInTheOtherUnits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LengthActivity.class).putExtra("", "tool");
        try (ActivityController<LengthActivity> controller = Robolectric.buildActivity(LengthActivity.class, intent).setup()) {
            LengthActivity activity = controller.get();
            activity.binding.miEdit.setText("2");
            assertEquals("0.002", activity.binding.kmiEdit.getText().toString());
            assertEquals("200.0", activity.binding.limiEdit.getText().toString());
            assertEquals("2.0E9", activity.binding.namiEdit.getText().toString());

            // the keyboard's next key moves on to the kilometre field, untouched, and the person types there
            activity.binding.kmiEdit.requestFocus();
            activity.binding.kmiEdit.setText("3");
            assertEquals("3", activity.binding.kmiEdit.getText().toString());
            assertEquals("3000.0", activity.binding.miEdit.getText().toString());
        }
    }
}
