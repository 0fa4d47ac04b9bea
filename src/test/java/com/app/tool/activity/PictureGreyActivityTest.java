package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureGreyActivityTest {

    /**
     * Every pixel must have equal red, green and blue. Alpha is not checked.
     */
    private static void assertGrey(Bitmap picture) {
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                int pixel = picture.getPixel(x, y);
                assertEquals("green at " + x + "," + y, Color.red(pixel), Color.green(pixel));
                assertEquals("blue at " + x + "," + y, Color.red(pixel), Color.blue(pixel));
            }
        }
    }

    @Test
    public void colouredStripesAreShownAsDistinctGreysAndTheHiddenFileNameSavesNothing() throws Exception {
        // red, green and blue stripes
        Bitmap picture = Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888);
        // x / 30 picks the stripe: 0 to 29 red, 30 to 59 green, 60 to 89 blue.
        int[] stripes = {Color.RED, Color.GREEN, Color.BLUE};
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 30; y++) {
                picture.setPixel(x, y, stripes[x / 30]);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureGreyActivity.class).putExtra("", "tool");
        try (ActivityController<PictureGreyActivity> controller = Robolectric.buildActivity(PictureGreyActivity.class, intent).setup()) {
            PictureGreyActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("stripes.png", picture));
            activity.binding.button2.performClick();
            // The work runs off the main thread, and the closed loading dialog is the only signal
            // awaited here.
            PickedPicture.waitUntil(() -> !Utils.loadDialog.isShowing());

            Bitmap shown = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
            assertGrey(shown);
            // each colour keeps its own brightness
            assertNotEquals(shown.getPixel(15, 15), shown.getPixel(45, 15));
            assertNotEquals(shown.getPixel(45, 15), shown.getPixel(75, 15));
            // the file name is a date in a hidden format (""), so the picture would be written over its folder: nothing is saved
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        }
    }

    @Test
    public void aFileThatIsNotAPictureLeavesTheScreenWithNoPictureToWorkOn() throws Exception {
        try (ActivityController<PictureGreyActivity> controller = Robolectric.buildActivity(PictureGreyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureGreyActivity.class).putExtra("", "tool")).setup()) {
            PictureGreyActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.notAPicture());
            activity.binding.button2.performClick();
            // With nothing decodable picked, the start button can only report, once, that there is
            // no picture.
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }
}
