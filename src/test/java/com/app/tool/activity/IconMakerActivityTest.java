package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconMakerActivityTest {

    // the chosen icon as IconSearchActivity hands it on: its SVG, 20 wide and high with no viewBox, red on the left
    // half, blue on the right
    private static final String ICON = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"20\" height=\"20\">"
            + "<rect x=\"0\" y=\"0\" width=\"10\" height=\"20\" fill=\"#ff0000\"/>"
            + "<rect x=\"10\" y=\"0\" width=\"10\" height=\"20\" fill=\"#0000ff\"/></svg>";

    private static Intent openedFromIconSearch() {
        // Both extras go under the hidden key "", so the second put replaces the first with the
        // same SVG.
        return new Intent(RuntimeEnvironment.getApplication(), IconMakerActivity.class).putExtra("", ICON).putExtra("", ICON);
    }

    @Test
    public void madeIconIsTheChosenSvgDrawnAtTheTypedSizeAndSaved() throws InterruptedException {
        try (ActivityController<IconMakerActivity> controller = Robolectric.buildActivity(IconMakerActivity.class, openedFromIconSearch()).setup()) {
            IconMakerActivity activity = controller.get();
            // The size field starts at 512.
            assertEquals("512", activity.binding.textInputEditText.getText().toString());
            activity.binding.textInputEditText.setText("64");
            activity.binding.fab.performClick();
            assertTrue(Utils.loadDialog.isShowing());
            // Up to 150 rounds of 20 ms, about three seconds; sleeping between idles gives work
            // off the main looper time to post its result.
            for (int i = 0; i < 150 && Utils.loadDialog.isShowing(); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(Utils.loadDialog.isShowing());

            // the toast names the saved file under the storage folder
            Bitmap made = BitmapFactory.decodeFile(FileUtil.getExternalStorageDir() + ShadowToast.getTextOfLatestToast());
            assertEquals(64, made.getWidth());
            assertEquals(64, made.getHeight());
            // the icon fills the square, not only its own 20 x 20
            assertEquals(Color.RED, made.getPixel(10, 60));
            assertEquals(Color.BLUE, made.getPixel(54, 60));
        }
    }

    @Test
    public void sizeThatIsNotAPositiveWholeNumberIsRefusedWithoutMaking() {
        try (ActivityController<IconMakerActivity> controller = Robolectric.buildActivity(IconMakerActivity.class, openedFromIconSearch()).setup()) {
            IconMakerActivity activity = controller.get();
            // Empty, zero, negative, fractional and non-numeric sizes are each refused.
            for (String size : new String[]{"", "0", "-5", "12.5", "big"}) {
                activity.binding.textInputEditText.setText(size);
                // Changing the text clears the error left by the previous size, so each size
                // starts without one.
                assertFalse(activity.binding.textInputLayout.isErrorEnabled());
                activity.binding.fab.performClick();
                // the error text is hidden (""), so the field shows only its enabled error state
                assertTrue(size, activity.binding.textInputLayout.isErrorEnabled());
            }
            // No loading dialog was ever shown, so no refused size started the making.
            assertEquals(0, ShadowDialog.getShownDialogs().size());
        }
    }
}
