package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureWaterActivityTest {

    @Test
    public void pickedPictureShowsTheTypedWatermark() throws Exception {
        // A real PNG in the app's cache dir, so the picked Uri decodes into a picture.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap black = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so every pixel stays exactly black; a lossy format could leave
            // off-black pixels that the count would take for text.
            black.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureWaterActivity.class).putExtra("", "tool");
        try (ActivityController<PictureWaterActivity> controller = Robolectric.buildActivity(PictureWaterActivity.class, intent).setup()) {
            PictureWaterActivity activity = controller.get();
            // typed before any style is tapped: the first style is the one checked
            activity.binding.textInputEditText.setText("MARK");
            activity.binding.button1.performClick();
            // The pick intent is answered with the file's Uri, as a picker would.
            Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
            Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // It is read straight after the result with no wait, so the watermark must already be
            // drawn when receiveResult returns.
            Bitmap shown = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
            assertEquals(300, shown.getWidth());
            int lit = 0;
            for (int x = 0; x < shown.getWidth(); x++) {
                for (int y = 0; y < shown.getHeight(); y++) {
                    if (shown.getPixel(x, y) != Color.BLACK) {
                        lit++;
                    }
                }
            }
            // the white text is tiled over the black picture
            assertTrue("text pixels: " + lit, lit > 100);
        }
    }

    @Test
    public void aFileThatIsNotAPictureLeavesTheScreenWithNoPictureToWorkOn() throws Exception {
        try (ActivityController<PictureWaterActivity> controller = Robolectric.buildActivity(PictureWaterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureWaterActivity.class).putExtra("", "tool")).setup()) {
            PictureWaterActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.notAPicture());
            // Once the picked file fails to decode, converting finds no picture and only shows a
            // toast.
            activity.binding.button2.performClick();
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }
}
