package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.app.main.R;
import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureSketchActivityTest {

    /** A white picture with a filled black square in the middle, handed back by the picker. */
    private static void pickSquare(PictureSketchActivity activity) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "square.png");
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int x = 30; x < 70; x++) {
            for (int y = 30; y < 70; y++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.binding.button1.performClick();
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        for (int i = 0; i < 500 && activity.binding.img.getDrawable() == null; i++) {
            Thread.sleep(10); // Glide draws the sketch on its own threads and posts it to the main looper
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ActivityController<PictureSketchActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureSketchActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(PictureSketchActivity.class, intent).setup();
    }

    @Test
    public void pickedPictureIsShownAsAPencilSketch() throws Exception {
        try (ActivityController<PictureSketchActivity> controller = open()) {
            PictureSketchActivity activity = controller.get();
            pickSquare(activity);
            assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
            assertNotNull("no sketch shown", activity.binding.img.getDrawable());
            Bitmap sketch = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
            assertEquals(100, sketch.getWidth());
            // flat areas go white, the white paper and the inside of the black square alike; the square's edge stays dark
            assertEquals(Color.WHITE, sketch.getPixel(5, 5));
            assertEquals(Color.WHITE, sketch.getPixel(50, 50));
            assertEquals(Color.BLACK, sketch.getPixel(30, 50));
            assertEquals(Color.BLACK, sketch.getPixel(50, 69));
        }
    }

    /**
     * The saved file's name is made of hidden parts ("" + a date in the hidden pattern "" + ""), so the
     * picture is written to the folder's own path, which fails: no picture is written or scanned, and the
     * loading dialog closes.
     */
    @Test
    public void savingUnderTheHiddenEmptyFileNameWritesNoPictureAndClosesTheLoadingDialog() throws Exception {
        try (ActivityController<PictureSketchActivity> controller = open()) {
            PictureSketchActivity activity = controller.get();
            activity.binding.button2.performClick(); // nothing picked yet
            assertEquals("", ShadowToast.getTextOfLatestToast()); // the "pick a picture first" toast; its text is hidden
            assertTrue(Utils.loadDialog == null || !Utils.loadDialog.isShowing());

            pickSquare(activity);
            activity.binding.button2.performClick();
            assertTrue(Utils.loadDialog.isShowing());
            for (int i = 0; i < 500 && Utils.loadDialog.isShowing(); i++) {
                Thread.sleep(10); // saved on its own thread
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(Utils.loadDialog.isShowing());
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + activity.getString(R.string.app_name));
            assertTrue(folder.isDirectory());
            assertEquals(0, folder.list().length);
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        }
    }

    @Test
    public void savingBeforeTheSketchIsShownClosesTheLoadingDialog() throws Exception {
        try (ActivityController<PictureSketchActivity> controller = open()) {
            PictureSketchActivity activity = controller.get();
            Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("early.png", picture));
            // tapped while Glide still draws the sketch: the screen holds the picked picture but shows none yet
            activity.binding.button2.performClick();
            assertTrue(Utils.loadDialog.isShowing());
            Thread.sleep(300); // the save's own thread reads the empty image before the sketch can be shown
            PickedPicture.waitUntil(() -> !Utils.loadDialog.isShowing());
        }
    }

    @Test
    public void aFileThatIsNotAPictureLeavesTheScreenWithNoPictureToWorkOn() throws Exception {
        try (ActivityController<PictureSketchActivity> controller = open()) {
            PictureSketchActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.notAPicture());
            activity.binding.button2.performClick();
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }
}
