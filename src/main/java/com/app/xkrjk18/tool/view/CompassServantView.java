package com.app.xkrjk18.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The dial of the sound-level meter: a 270-degree scale from 0 to 120 dB in four coloured bands,
 * a tick every 2 dB (longer every 10 dB), a pointer at the current level and the level in the
 * middle. Once the dial has its size it tells its ServantListener to start, so the screen starts
 * measuring when the dial can show the result.
 */
public class CompassServantView extends View {

    /** Told once the dial is laid out and ready to show levels. */
    public interface ServantListener {
        /**
         * Always posted, so it runs on the main thread after the layout pass, never inside
         * onSizeChanged.
         */
        void startTension();
    }

    private static final float MAX_DECIBEL = 120f;
    /**
     * Canvas angles run clockwise from 3 o'clock: 135 is lower left and 135 + 270 = 405, i.e. 45,
     * is lower right, so the gap is at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    /**
     * Four bands of 67.5 degrees, 30 dB each.
     */
    private static final int[] BAND_COLORS = {0xFF4CAF50, 0xFFFFC107, 0xFFFF9800, 0xFFF44336};
    private static final int POINTER_COLOR = 0xFF2196F3;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float tickLength;

    private float decibel;
    private ServantListener servantListener;
    /**
     * Set once, on the first non-zero size, and never reset.
     */
    private boolean ready;

    public CompassServantView(Context context) {
        this(context, null);
    }

    public CompassServantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        bandPaint.setStyle(Paint.Style.STROKE);
        bandPaint.setStrokeWidth(stroke * 3);
        tickPaint.setStrokeWidth(stroke / 2);
        tickPaint.setColor(Color.GRAY);
        pointerPaint.setStrokeWidth(stroke * 1.5f);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setColor(POINTER_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));
        textPaint.setColor(POINTER_COLOR);
    }

    public void setServantListener(ServantListener listener) {
        servantListener = listener;
        // A listener set after layout is started here, one set before it in onSizeChanged; setting
        // one twice after layout starts it twice.
        if (ready && listener != null) {
            post(listener::startTension);
        }
    }

    /** Moves the pointer to the given level, kept on the 0 to 120 dB scale. */
    public void setDecibel(float decibel) {
        this.decibel = Math.max(0f, Math.min(MAX_DECIBEL, decibel));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!ready && w > 0 && h > 0) {
            ready = true;
            if (servantListener != null) {
                post(servantListener::startTension);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the stroke so the thick band, half outside the arc, is not cut at the view's
        // edge.
        float radius = Math.min(cx, cy) - bandPaint.getStrokeWidth();
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float bandSweep = SWEEP_ANGLE / BAND_COLORS.length;
        for (int i = 0; i < BAND_COLORS.length; i++) {
            bandPaint.setColor(BAND_COLORS[i]);
            canvas.drawArc(arcRect, START_ANGLE + i * bandSweep, bandSweep, false, bandPaint);
        }

        float inner = radius - bandPaint.getStrokeWidth();
        // 61 ticks, 0 to 120 inclusive. 60 dB maps to 135 + 135 = 270 degrees, straight up.
        for (int db = 0; db <= MAX_DECIBEL; db += 2) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * db / MAX_DECIBEL);
            float length = db % 10 == 0 ? tickLength * 2 : tickLength;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin,
                    cx + (inner - length) * cos, cy + (inner - length) * sin, tickPaint);
        }

        double pointerAngle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * decibel / MAX_DECIBEL);
        // Ends three tick lengths inside, clear of the 10 dB ticks, which are two long.
        float pointerLength = inner - tickLength * 3;
        canvas.drawLine(cx, cy, cx + pointerLength * (float) Math.cos(pointerAngle),
                cy + pointerLength * (float) Math.sin(pointerAngle), pointerPaint);
        canvas.drawCircle(cx, cy, pointerPaint.getStrokeWidth() * 2, pointerPaint);

        // The shown number is truncated: 59.9 shows 59.
        canvas.drawText(String.valueOf((int) decibel), cx, cy + radius * 0.6f, textPaint);
    }
}
