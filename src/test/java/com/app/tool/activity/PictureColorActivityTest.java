package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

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
public class PictureColorActivityTest {

    /**
     * Alpha 255 and red 128, so the readout must show "#FF800000" and "128".
     */
    private static final int HALF_RED = Color.argb(255, 128, 0, 0);
    // a green that the main colour's 5-bit quantising keeps as it is
    private static final int GREEN = Color.rgb(0, 248, 0);

    // 100 x 100: the top left quarter half-red, the rest green
    private static Bitmap picture() {
        // The red quarter has 50 * 50 = 2500 pixels and the green rest 7500, so green is the
        // largest area.
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(GREEN);
        for (int x = 0; x < 50; x++) {
            for (int y = 0; y < 50; y++) {
                picture.setPixel(x, y, HALF_RED);
            }
        }
        return picture;
    }

    private static ActivityController<PictureColorActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureColorActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(PictureColorActivity.class, intent).setup();
    }

    @Test
    public void touchedPixelShowsItsChannelsAndPosition() throws Exception {
        try (ActivityController<PictureColorActivity> controller = open()) {
            PictureColorActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("quarters.png", picture()));
            // Runs the layout pass, so img has a size and an image matrix before a touch point is
            // mapped.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.binding.img.getWidth() > 0);

            // where the picture's pixel (20, 30) is drawn on the screen
            float[] point = {20.5f, 30.5f};
            // Maps the pixel's centre through the image matrix. The padding is added next because
            // ImageView applies the matrix inside its padding.
            activity.binding.img.getImageMatrix().mapPoints(point);
            long t = SystemClock.uptimeMillis();
            // Only ACTION_DOWN is sent, so the readout must update on the down event alone.
            activity.binding.img.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                    point[0] + activity.binding.img.getPaddingLeft(), point[1] + activity.binding.img.getPaddingTop(), 0));

            // (20, 30) lies in the half-red quarter, which covers x and y below 50.
            assertEquals("#FF800000", activity.binding.textview.getText().toString());
            assertEquals("255", activity.binding.mTVa.getText().toString());
            assertEquals("128", activity.binding.mTVr.getText().toString());
            assertEquals("0", activity.binding.mTVg.getText().toString());
            assertEquals("0", activity.binding.mTVb.getText().toString());
            assertEquals("20", activity.binding.mTVx.getText().toString());
            assertEquals("30", activity.binding.mTVy.getText().toString());
            assertEquals(HALF_RED, activity.binding.imageColor.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void mainColourIsTheColourOfTheLargestAreaAndItsShortCodeIsCopied() throws Exception {
        try (ActivityController<PictureColorActivity> controller = open()) {
            PictureColorActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("quarters.png", picture()));
            activity.binding.button2.performClick();
            assertEquals("#FF00F800", activity.binding.textview.getText().toString());
            assertEquals("248", activity.binding.mTVg.getText().toString());
            // The main colour belongs to no single pixel, so the coordinate fields stay empty.
            assertEquals("", activity.binding.mTVx.getText().toString());

            // the code dialog offers the code with and without alpha; the second is copied
            activity.binding.imageColor.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = dialog.getListView();
            assertEquals(2, list.getAdapter().getCount());
            // Picks the item at position 1, the code without alpha.
            list.performItemClick(null, 1, 1);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // This is "#FF00F800" with its alpha byte dropped.
            assertEquals("#00F800", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void aFileThatIsNotAPictureLeavesTheScreenWithNoPictureToWorkOn() throws Exception {
        try (ActivityController<PictureColorActivity> controller = open()) {
            PictureColorActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.notAPicture());
            activity.binding.button2.performClick();
            // With nothing decodable picked, the start button can only report, once, that there is
            // no picture.
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }
}
