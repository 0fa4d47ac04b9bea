package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * NATIVE graphics mode makes drawing on a Canvas produce real pixels, so getPixel below reads what
 * the activity drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTextActivityTest {

    private static ActivityController<PictureTextActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureTextActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(PictureTextActivity.class, intent).setup();
    }

    /**
     * The image is read only once the loading dialog has closed, which these tests take as the end
     * of the drawing work.
     */
    private static Bitmap shownAfterDrawing(PictureTextActivity activity) throws InterruptedException {
        PickedPicture.waitUntil(() -> !Utils.loadDialog.isShowing());
        return ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
    }

    @Test
    public void typedTextIsDrawnInThePicturesColourOnWhiteAndTheHiddenFileNameSavesNothing() throws Exception {
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (ActivityController<PictureTextActivity> controller = open()) {
            PictureTextActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("red.png", red));
            activity.binding.button3.performClick();
            // With no text typed, the click only marks the field and opens no loading dialog.
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertNull(ShadowDialog.getLatestDialog());

            activity.binding.textInputEditText.setText("AB");
            activity.binding.button3.performClick();
            Bitmap shown = shownAfterDrawing(activity);
            assertFalse(activity.binding.textInputLayout.isErrorEnabled());
            assertEquals(100, shown.getWidth());
            int[] rows = new int[5];
            for (int x = 0; x < 100; x++) {
                for (int y = 0; y < 100; y++) {
                    int pixel = shown.getPixel(x, y);
                    if (pixel != Color.WHITE) {
                        // y / 20 sorts the 100 rows into five bands of 20, one per row of blocks:
                        // y = 45 falls in band 2.
                        rows[y / 20]++;
                        // red letters, smoothed into the white ground at their edges
                        assertEquals(255, Color.red(pixel));
                        assertEquals(Color.green(pixel), Color.blue(pixel));
                    }
                }
            }
            // one letter in each block, so every row of blocks has letters, the top and bottom rows too
            for (int row = 0; row < 5; row++) {
                // Each band holds 20 × 100 = 2000 pixels, so more than 100 means real letters, not
                // a few stray pixels.
                assertTrue("letter pixels in row " + row + ": " + rows[row], rows[row] > 100);
            }

            // Saving with the file name as it stands must leave the media scanner with no path.
            activity.binding.fab.performClick();
            PickedPicture.waitUntil(() -> !Utils.loadDialog.isShowing());
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        }
    }

    @Test
    public void previewBlocksTakeTheMeanColourOfTheirPixels() throws Exception {
        // left half red, right half blue: with blocks of 20 the block from x = 40 to 59 is half of each
        Bitmap picture = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        for (int x = 0; x < 50; x++) {
            for (int y = 0; y < 40; y++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        try (ActivityController<PictureTextActivity> controller = open()) {
            PictureTextActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("halves.png", picture));
            // The expected blocks below assume this default size of 20.
            assertEquals(20, (int) activity.binding.seekbar.getValue());
            activity.binding.button2.performClick();
            Bitmap shown = shownAfterDrawing(activity);

            assertEquals(Color.RED, shown.getPixel(10, 10));
            assertEquals(Color.RED, shown.getPixel(39, 30));
            // (10 × 255 + 10 × 0) / 20 = 127.5, and 128 is expected, so the mean is rounded up,
            // not cut to 127.
            assertEquals(Color.rgb(128, 0, 128), shown.getPixel(40, 10));
            assertEquals(Color.rgb(128, 0, 128), shown.getPixel(59, 30));
            assertEquals(Color.BLUE, shown.getPixel(60, 10));
            // The height of 40 is two rows of blocks, and (99, 39) lies in the last block.
            assertEquals(Color.BLUE, shown.getPixel(99, 39));
        }
    }
}
