package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.main.R;

import com.app.xkrjk18.tool.view.PaletteView;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    @Test
    public void aStrokeIsUndoneRedoneAndCleared() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class).putExtra("", "tool");
        try (ActivityController<DrawActivity> controller = Robolectric.buildActivity(DrawActivity.class, intent).setup()) {
            DrawActivity activity = controller.get();
            PaletteView board = activity.binding.paletteView;
            // All events of one gesture share the down time t, and their event times step 10 ms
            // apart.
            long t = SystemClock.uptimeMillis();
            // A horizontal stroke at y = 100 from x = 20 to x = 200 passes through the sampled
            // pixel (100, 100).
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 100, 0));
            // The default pen is black on a white board.
            assertEquals(Color.BLACK, board.buildBitmap().getPixel(100, 100));
            activity.binding.card1.performClick(); // undo
            assertEquals(Color.WHITE, board.buildBitmap().getPixel(100, 100));
            activity.binding.card2.performClick(); // redo
            assertEquals(Color.BLACK, board.buildBitmap().getPixel(100, 100));
            activity.binding.card5.performClick(); // clear
            assertEquals(Color.WHITE, board.buildBitmap().getPixel(100, 100));

            // the pen-size menu opens its slider at the pen size; the largest size, tapped and confirmed, draws a
            // stroke wider than the default one
            Shadows.shadowOf(activity).clickMenuItem(0);
            // Idling lets the pen-size dialog show before it is looked up.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            View page = dialog.getWindow().getDecorView();
            // Drawing the dialog once gives its views their measured sizes before the slider is
            // tapped.
            page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
            Slider size = dialog.findViewById(R.id.seekbar);
            // The slider opens at the default pen size of 6.
            assertEquals(6, (int) size.getValue());
            SliderTap.tap(size, 1);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The new stroke keeps the first down time but later event times, after the first
            // gesture's last at t + 20.
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_DOWN, 20, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 100, 0));
            // Pixel (100, 115) lies 15 below the stroke's line, so it turns black only when the
            // stroke is more than about 30 wide, which the default size of 6 does not reach.
            assertEquals(Color.BLACK, board.buildBitmap().getPixel(100, 115));
        }
    }

    @Test
    public void anErasedStrokeLeavesThePictureWhiteWhereItWas() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class).putExtra("", "tool");
        try (ActivityController<DrawActivity> controller = Robolectric.buildActivity(DrawActivity.class, intent).setup()) {
            DrawActivity activity = controller.get();
            PaletteView board = activity.binding.paletteView;
            long t = SystemClock.uptimeMillis();
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 100, 0));
            // The eraser then goes over the same path as the black stroke.
            activity.binding.card4.performClick(); // eraser
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_DOWN, 20, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 100, 0));
            // The erased line comes back opaque white, the board's background, not transparent.
            assertEquals(Color.WHITE, board.buildBitmap().getPixel(100, 100));
        }
    }
}
