package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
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

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCompressActivityTest {

    // the size texts carry a hidden unit (""); both sizes here are in the same range (kilobytes)
    private static double size(CharSequence text) {
        // Commas are stripped before parsing, so a size shown as "1,234.5" reads as 1234.5.
        return Double.parseDouble(text.toString().replace(",", ""));
    }

    private static double compress(PictureCompressActivity activity, float quality) throws InterruptedException {
        // Clearing the text first lets the wait below tell the new size from the previous run's.
        activity.binding.textview2.setText("");
        activity.binding.seekbar.setValue(quality);
        activity.binding.button2.performClick();
        // The work finishes off the main thread, so both the size text and the closed dialog are
        // awaited.
        PickedPicture.waitUntil(() -> activity.binding.textview2.getText().length() > 0 && !Utils.loadDialog.isShowing());
        return size(activity.binding.textview2.getText());
    }

    @Test
    public void lowQualityShowsASmallerSizeThanThePictureAndThanHighQualityAndTheHiddenFileNameSavesNothing() throws Exception {
        // Random noise compresses poorly, so the PNG is large and the JPEG quality clearly changes
        // the size. The fixed seed 7 gives the same picture on every run.
        Bitmap noise = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                noise.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureCompressActivity.class).putExtra("", "tool");
        try (ActivityController<PictureCompressActivity> controller = Robolectric.buildActivity(PictureCompressActivity.class, intent).setup()) {
            PictureCompressActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("noise.png", noise));
            double before = size(activity.binding.textview1.getText());
            // No compressed size is shown before the first compression.
            assertEquals("", activity.binding.textview2.getText().toString());

            double low = compress(activity, 5);
            assertTrue(low + " < " + before, low < before);
            // Only the quality changes; the shown picture keeps its 200-pixel width.
            assertEquals(200, ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap().getWidth());
            // The same picture at quality 100 must come out larger than at 5.
            double high = compress(activity, 100);
            assertTrue(low + " < " + high, low < high);
            // the file name is a date in a hidden format (""), so the JPEG would be written over its folder: nothing is saved
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        }
    }
}
