package com.app.xkrjk18.tool.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.app.xkrjk18.databinding.LayoutFloatviewBinding;

/**
 * The floating clock of the floating-time tool: one small window over every app (the overlay
 * permission), showing the text FloatingTimeService hands it. The user drags it where it should sit.
 */
public class FloatBallView {

    private static FloatBallView instance;

    private final Context context;
    private final WindowManager windowManager;
    private LayoutFloatviewBinding binding;
    private WindowManager.LayoutParams params;

    private FloatBallView(Context context) {
        // Application context, so the singleton holds no Activity; only the first caller's context
        // is used.
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatBallView getInstance(Context context) {
        if (instance == null) {
            instance = new FloatBallView(context);
        }
        return instance;
    }

    /** Adds the floating window, once. */
    @SuppressWarnings("deprecation")
    @SuppressLint("ClickableViewAccessibility")
    public void createFloatView() {
        // binding is non-null exactly while the window is added, which keeps it from being added
        // twice.
        if (binding != null) {
            return;
        }
        binding = LayoutFloatviewBinding.inflate(LayoutInflater.from(context));
        params = new WindowManager.LayoutParams();
        // From Android O apps may add overlays only as TYPE_APPLICATION_OVERLAY. Without the
        // overlay permission addView throws.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves keys and focus to the app below; LAYOUT_NO_LIMITS lets the window
        // be dragged partly off screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Top-left gravity makes params.x and y plain offsets from the top left, which the drag
        // arithmetic assumes.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setOnTouchListener(new DragListener());
        windowManager.addView(binding.getRoot(), params);
    }

    /** Removes the floating window if it is shown. */
    public void removeFloatView() {
        if (binding != null) {
            windowManager.removeView(binding.getRoot());
            // Cleared so createFloatView can add the window again.
            binding = null;
        }
    }

    /** Shows the given text in the floating window. */
    public void updatatest(String text) {
        // Does nothing while no window is shown.
        if (binding != null) {
            binding.condstext.setText(text);
        }
    }

    /** Moves the window with the finger. */
    private final class DragListener implements View.OnTouchListener {
        private float downRawX;
        private float downRawY;
        private int downX;
        private int downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates do not move with the window, unlike view coordinates,
                    // so the offset stays steady under the finger.
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = params.x;
                    downY = params.y;
                    // Consuming DOWN is needed to receive the MOVE events that follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    params.x = downX + (int) (event.getRawX() - downRawX);
                    params.y = downY + (int) (event.getRawY() - downRawY);
                    windowManager.updateViewLayout(v, params);
                    return true;
                default:
                    return false;
            }
        }
    }
}
