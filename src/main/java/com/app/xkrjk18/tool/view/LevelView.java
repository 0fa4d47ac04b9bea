package com.app.xkrjk18.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A spirit level's vial: a ring with cross hairs and the bubble, which setAngle moves to the higher side. */
public class LevelView extends View {

    private static final float MAX_ANGLE = 45f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float bubbleX;
    private float bubbleY;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    /**
     * Places the bubble for the tilt in degrees: horizontal is positive when the left side is lower,
     * vertical when the top is higher; MAX_ANGLE or more puts it on the ring.
     */
    public void setAngle(double horizontal, double vertical) {
        // Tilt over 45 degrees, clamped to -1..1: 9 degrees moves the bubble a fifth of the way.
        bubbleX = (float) Math.max(-1, Math.min(1, horizontal / MAX_ANGLE));
        // Negated because canvas y grows downward, so a higher top moves the bubble up.
        bubbleY = (float) Math.max(-1, Math.min(1, -vertical / MAX_ANGLE));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawLine(cx - r, cy, cx + r, cy, paint);
        canvas.drawLine(cx, cy - r, cx, cy + r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        // Centre travels at most 5/6 r and the bubble's radius is r / 6, so at 1 along one axis
        // its edge just meets the ring.
        canvas.drawCircle(cx + bubbleX * r * 5 / 6, cy + bubbleY * r * 5 / 6, r / 6, paint);
    }
}
