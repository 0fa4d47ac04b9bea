package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JsonFormatActivityTest {

    @Test
    public void formatShowsTheJsonOneMemberALineIndented() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsonFormatActivity.class).putExtra("", "tool");
        try (ActivityController<JsonFormatActivity> controller = Robolectric.buildActivity(JsonFormatActivity.class, intent).setup()) {
            JsonFormatActivity activity = controller.get();
            activity.binding.textInputEditText.setText("{\"a\":1,\"b\":[2]}");
            activity.binding.button2.performClick();
            // the formatting runs on a worker thread and hands its result to the main thread
            long deadline = System.currentTimeMillis() + 5000;
            while (activity.binding.textview.getText().length() == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // one member a line; the indent's format string is hidden, so each indent shows as its width
            assertEquals("{\n4\"a\":1,\n4\"b\":[\n82\n4]\n}", activity.binding.textview.getText().toString());

            // text that ends inside a string, on its escape character, is shown as it is
            activity.binding.textInputEditText.setText("\"a\\");
            activity.binding.button2.performClick();
            deadline = System.currentTimeMillis() + 5000;
            while (activity.binding.textview.getText().charAt(0) == '{' && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("\"a\\", activity.binding.textview.getText().toString());
        }
    }
}
