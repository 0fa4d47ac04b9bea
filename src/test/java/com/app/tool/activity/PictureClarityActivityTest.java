package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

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

/**
 * Native graphics mode gives real Bitmap pixels and real PNG encoding and decoding, so exact
 * channel values can be asserted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureClarityActivityTest {

    private static Bitmap shown(PictureClarityActivity activity) {
        return ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
    }

    /**
     * Runs the activity through create, start and resume, so its views are bound before a test
     * touches them.
     */
    private static ActivityController<PictureClarityActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureClarityActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(PictureClarityActivity.class, intent).setup();
    }

    /**
     * The work runs off the main thread. Both signals are awaited, the image's tag and the closed
     * loading dialog, before the result is read.
     */
    private static void sharpen(PictureClarityActivity activity, Uri picture) throws InterruptedException {
        PickedPicture.pick(activity, activity.binding.button1, picture);
        activity.binding.button2.performClick();
        PickedPicture.waitUntil(() -> activity.binding.img.getTag() != null && !Utils.loadDialog.isShowing());
    }

    @Test
    public void anEdgeIsSharpenedAndShownTheOriginalComesBackOnATapAndTheHiddenFileNameSavesNothing() throws Exception {
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(100, 100, 100));
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 60; y++) {
                picture.setPixel(x, y, Color.rgb(150, 150, 150));
            }
        }
        try (ActivityController<PictureClarityActivity> controller = open()) {
            PictureClarityActivity activity = controller.get();
            sharpen(activity, PickedPicture.write("edge.png", picture));

            // 5 * centre - the four neighbours: the dark side of the edge gets darker, the light side lighter
            Bitmap result = shown(activity);
            // Left of the edge at x = 29: 5 * 100 - (100 + 100 + 100 + 150) = 50. Right of it at x
            // = 30: 5 * 150 - (150 + 150 + 150 + 100) = 200.
            assertEquals(Color.rgb(50, 50, 50), result.getPixel(29, 30));
            assertEquals(Color.rgb(200, 200, 200), result.getPixel(30, 30));
            // Far from the edge the four neighbours equal the centre, so 5 * 100 - 4 * 100 leaves
            // 100.
            assertEquals(Color.rgb(100, 100, 100), result.getPixel(10, 30));
            // the file name is a date in a hidden format (""), so the picture would be written over its folder: nothing is saved
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

            // A tap on the image swaps back to the picture as picked, so the darkened pixel reads
            // 100 again.
            activity.binding.img.performClick();
            assertEquals(Color.rgb(100, 100, 100), shown(activity).getPixel(29, 30));
        }
    }

    @Test
    public void kernelUsesTheFourNeighboursClampsEachChannelAndKeepsTheBorder() throws Exception {
        // a 3 x 3 picture: only its centre has four neighbours
        Bitmap picture = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 200, 200)); // the corners, which the kernel must not use
        // Each channel is chosen so that clamping above 255 and below 0 both show in this one
        // pixel.
        picture.setPixel(1, 1, Color.rgb(100, 50, 20));
        picture.setPixel(1, 0, Color.rgb(10, 0, 255));
        picture.setPixel(1, 2, Color.rgb(20, 0, 0));
        picture.setPixel(0, 1, Color.rgb(30, 100, 0));
        picture.setPixel(2, 1, Color.rgb(40, 60, 0));
        try (ActivityController<PictureClarityActivity> controller = open()) {
            PictureClarityActivity activity = controller.get();
            sharpen(activity, PickedPicture.write("three.png", picture));

            Bitmap result = shown(activity);
            // red 500 - 100 -> 255, green 250 - 160 = 90, blue 100 - 255 -> 0
            assertEquals(Color.rgb(255, 90, 0), result.getPixel(1, 1));
            // The eight pixels round the centre lack a full set of neighbours and must come out
            // exactly as they went in.
            for (int[] border : new int[][]{{0, 0}, {1, 0}, {2, 0}, {0, 1}, {2, 1}, {0, 2}, {1, 2}, {2, 2}}) {
                assertEquals(picture.getPixel(border[0], border[1]), result.getPixel(border[0], border[1]));
            }
        }
    }

    @Test
    public void aFileThatIsNotAPictureLeavesTheScreenWithNoPictureToWorkOn() throws Exception {
        try (ActivityController<PictureClarityActivity> controller = open()) {
            PictureClarityActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.notAPicture());
            activity.binding.button2.performClick();
            // With nothing decodable picked, the start button can only report, once, that there is
            // no picture.
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }
}
