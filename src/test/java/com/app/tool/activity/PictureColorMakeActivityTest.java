package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PictureColorMakeActivityTest {

    @Test
    public void slidersMakeTheCodeShownAndTheCodeIsCopied() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureColorMakeActivity.class).putExtra("", "tool");
        try (ActivityController<PictureColorMakeActivity> controller = Robolectric.buildActivity(PictureColorMakeActivity.class, intent).setup()) {
            PictureColorMakeActivity activity = controller.get();
            // All three sliders start at 0, which gives black.
            assertEquals("#000000", activity.binding.textview.getText().toString());

            activity.binding.seekbar1.setValue(10);
            activity.binding.seekbar2.setValue(200);
            activity.binding.seekbar3.setValue(255);
            // 10, 200 and 255 are written as two upper-case hex digits each: 0A, C8 and FF.
            assertEquals("#0AC8FF", activity.binding.textview.getText().toString());
            assertEquals(Color.rgb(10, 200, 255), activity.binding.color.getCardBackgroundColor().getDefaultColor());

            // A click on the code copies exactly the text shown.
            activity.binding.textview.performClick();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("#0AC8FF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // the random colour moves the sliders, and the code follows them
            activity.binding.button1.performClick();
            // The random colour is not known in advance, so the expected code is rebuilt from the
            // sliders. Their float values are cut to int.
            String code = String.format("#%02X%02X%02X", (int) activity.binding.seekbar1.getValue(),
                    (int) activity.binding.seekbar2.getValue(), (int) activity.binding.seekbar3.getValue());
            assertEquals(code, activity.binding.textview.getText().toString());
        }
    }
}
