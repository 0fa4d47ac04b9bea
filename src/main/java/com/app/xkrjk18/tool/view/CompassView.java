package com.app.xkrjk18.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A compass dial: a ring with a tick every ten degrees and the north mark on top. */
public class CompassView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 0.9 leaves room for the stroke, which would otherwise be cut at the edge.
        float r = Math.min(cx, cy) * 0.9f;
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        // 36 ticks. The canvas is turned about the centre so one line at the top serves every
        // tick; restore undoes each turn.
        for (int deg = 0; deg < 360; deg += 10) {
            canvas.save();
            canvas.rotate(deg, cx, cy);
            paint.setColor(deg == 0 ? Color.RED : Color.DKGRAY);
            // Every 90 degrees a tick twice as long (r / 6 against r / 12); the red one at 0 marks
            // north on top.
            canvas.drawLine(cx, cy - r, cx, cy - r + (deg % 90 == 0 ? r / 6 : r / 12), paint);
            canvas.restore();
        }
    }
}
