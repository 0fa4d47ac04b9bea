package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.xkrjk18.widget.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics gives text real font metrics, so a marquee's measured height follows its text
 * size as the comparisons below need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedActivityTest {

    @Test
    public void refusesEmptyTextThenOpensTheLedShowWithOnlyTheLastExtraLeftUnderTheHiddenKey() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LedActivity.class).putExtra("", "");
        try (ActivityController<LedActivity> controller = Robolectric.buildActivity(LedActivity.class, intent).setup()) {
            LedActivity activity = controller.get();
            // Empty text is refused: the input shows its error, and no show screen is started.
            activity.binding.button.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

            // the preview shows half the slider's size, which starts at the show screen's own default, 120
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(lineHeight(60), activity.binding.mv.getHeight());
            // a tap three quarters along the size slider: a bigger size, and the preview follows it
            int chosen = (int) SliderTap.tap(activity.binding.seekbar1, 0.75f);
            assertTrue("size " + chosen, chosen > 120);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // chosen >> 1 halves the size to match the preview, for example a size of 160 gives a
            // preview drawn at 80.
            assertEquals(lineHeight(chosen >> 1), activity.binding.mv.getHeight());

            activity.binding.textInputEditText.setText("WELCOME");
            activity.binding.button.performClick();

            Intent show = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(LedShowActivity.class.getName(), show.getComponent().getClassName());
            // text, background, text colour, speed and size all go under the hidden key "": the size, put last, is all
            // that arrives, and the show screen draws its text at that size
            assertEquals(1, show.getExtras().size());
            assertEquals(chosen, show.getIntExtra("", -1));
            // The started intent is replayed into a real show screen to check that it draws at the
            // size that arrived.
            try (ActivityController<LedShowActivity> shown = Robolectric.buildActivity(LedShowActivity.class, show).setup()) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                assertEquals(lineHeight(chosen), shown.get().binding.mv.getHeight());
            }
        }
    }

    // the height of a marquee line drawn at the size
    private static int lineHeight(int size) {
        // The marquee is measured with no width or height limit, so its height depends on the text
        // size alone.
        MarqueeView line = new MarqueeView(RuntimeEnvironment.getApplication());
        line.setTextSize(size);
        line.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return line.getMeasuredHeight();
    }
}
