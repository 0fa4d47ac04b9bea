package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHideActivityTest {

    private static ActivityController<PictureHideActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureHideActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(PictureHideActivity.class, intent).setup();
    }

    private static Bitmap plain(int width, int height, int color) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        return picture;
    }

    /** Hides the second picture in the first through the screen and returns the picture it shows. */
    private static Bitmap hide(PictureHideActivity activity, Bitmap onWhite, Bitmap onBlack) throws Exception {
        // The first picture goes in slot 1, the one seen over white. The second goes in slot 2,
        // the one seen over black.
        PickedPicture.pick(activity, activity.binding.mLayout1, PickedPicture.write("front.png", onWhite));
        PickedPicture.pick(activity, activity.binding.mLayout2, PickedPicture.write("back.png", onBlack));
        activity.binding.fab.performClick();
        // The fab being enabled again is the signal that the work has finished.
        PickedPicture.waitUntil(() -> activity.binding.fab.isEnabled());
        return ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
    }

    // the grey that the picture shows over the given background (what a viewer sees)
    private static int seenOver(int background, Bitmap picture, int x, int y) {
        // Draws the picture over a solid background with the default source-over blend. Red alone
        // is read because every picture here is grey.
        Bitmap seen = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(seen);
        canvas.drawColor(background);
        canvas.drawBitmap(picture, 0, 0, null);
        return Color.red(seen.getPixel(x, y));
    }

    @Test
    public void twoPicturesMakeOneShownAtTheFirstsSizeWhoseBackgroundSwapsOnATap() throws Exception {
        try (ActivityController<PictureHideActivity> controller = open()) {
            PictureHideActivity activity = controller.get();
            // The two pictures differ in size, 80 x 60 and 40 x 40, and the result takes the first
            // one's size.
            Bitmap shown = hide(activity, plain(80, 60, Color.WHITE), plain(40, 40, Color.BLACK));

            assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
            assertEquals(View.GONE, activity.binding.progress.getVisibility());
            assertEquals(80, shown.getWidth());
            assertEquals(60, shown.getHeight());
            // both pictures were picked, each shows in its own slot
            assertEquals(80, ((BitmapDrawable) activity.binding.mImageView1.getDrawable()).getBitmap().getWidth());
            assertEquals(40, ((BitmapDrawable) activity.binding.mImageView2.getDrawable()).getBitmap().getWidth());

            // The background starts white, and a tap swaps it to black.
            assertEquals(Color.WHITE, ((ColorDrawable) activity.binding.img.getBackground()).getColor());
            activity.binding.img.performClick();
            assertEquals(Color.BLACK, ((ColorDrawable) activity.binding.img.getBackground()).getColor());
        }
    }

    @Test
    public void overWhiteTheFirstPictureShowsOverBlackTheSecondAndOnePictureIsNotEnough() throws Exception {
        try (ActivityController<PictureHideActivity> controller = open()) {
            PictureHideActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.mLayout1, PickedPicture.write("only.png", plain(20, 20, Color.WHITE)));
            // With only one picture picked, the fab just shows a toast and no progress appears.
            activity.binding.fab.performClick();
            assertEquals(View.GONE, activity.binding.progress.getVisibility());
            assertEquals(1, ShadowToast.shownToastCount());

            // first picture: left half black, right half white; second: top half white, bottom half black
            Bitmap onWhite = plain(40, 40, Color.WHITE);
            for (int x = 0; x < 20; x++) {
                for (int y = 0; y < 40; y++) {
                    onWhite.setPixel(x, y, Color.BLACK);
                }
            }
            Bitmap onBlack = plain(40, 40, Color.BLACK);
            for (int x = 0; x < 40; x++) {
                for (int y = 0; y < 20; y++) {
                    onBlack.setPixel(x, y, Color.WHITE);
                }
            }
            Bitmap shown = hide(activity, onWhite, onBlack);

            // over white: the first picture, lightened into 128..255
            assertEquals(128, seenOver(Color.WHITE, shown, 5, 5), 2);
            assertEquals(128, seenOver(Color.WHITE, shown, 5, 35), 2);
            assertEquals(255, seenOver(Color.WHITE, shown, 35, 5), 2);
            assertEquals(255, seenOver(Color.WHITE, shown, 35, 35), 2);
            // over black: the second picture, darkened into 0..127
            assertEquals(127, seenOver(Color.BLACK, shown, 5, 5), 2);
            assertEquals(127, seenOver(Color.BLACK, shown, 35, 5), 2);
            assertEquals(0, seenOver(Color.BLACK, shown, 5, 35), 2);
            assertEquals(0, seenOver(Color.BLACK, shown, 35, 35), 2);
            assertFalse(activity.binding.img.isSelected());
            assertTrue(activity.binding.fab.isEnabled());
        }
    }
}
