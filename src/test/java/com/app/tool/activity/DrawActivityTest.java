package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.app.xkrjk18.tool.view.PaletteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    @Test
    public void aStrokeIsUndoneRedoneAndCleared() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class).putExtra("", "tool");
        try (ActivityController<DrawActivity> controller = Robolectric.buildActivity(DrawActivity.class, intent).setup()) {
            DrawActivity activity = controller.get();
            PaletteView board = activity.binding.paletteView;
            long t = SystemClock.uptimeMillis();
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 100, 0));
            assertEquals(Color.BLACK, board.buildBitmap().getPixel(100, 100));
            activity.binding.card1.performClick(); // undo
            assertEquals(Color.WHITE, board.buildBitmap().getPixel(100, 100));
            activity.binding.card2.performClick(); // redo
            assertEquals(Color.BLACK, board.buildBitmap().getPixel(100, 100));
            activity.binding.card5.performClick(); // clear
            assertEquals(Color.WHITE, board.buildBitmap().getPixel(100, 100));
        }
    }
}
