package com.app.xkrjk18.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on-screen ruler along the view's left edge: a tick each tenth of a unit and a number each unit, in centimetres
 * (unit type 1) or inches (0). The calibration is how many centimetres make one inch on this screen: 2.54 is exact.
 */
public class RulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType = 1;
    private float pixelsPerUnit = 2.54f;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    public void setPixelsPerUnit(float pixelsPerUnit) {
        // Zero or negative calibrations are ignored; unitPixels divides by this value.
        if (pixelsPerUnit > 0) {
            this.pixelsPerUnit = pixelsPerUnit;
            invalidate();
        }
    }

    /** Screen pixels that one unit spans. */
    float unitPixels() {
        float ydpi = getResources().getDisplayMetrics().ydpi;
        // Any unit type other than 1 counts as inches. At ydpi 254 and 2.54: 1 cm = 100 px, 1 inch
        // = 254 px.
        return unitType == 1 ? ydpi / pixelsPerUnit : ydpi * 2.54f / pixelsPerUnit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float unit = unitPixels();
        float longTick = getWidth() / 4f;
        // One step per tenth of a unit. Whole units get the long tick, halves 0.7 of it, the rest
        // 0.4.
        for (int i = 0; i * unit / 10 <= getHeight(); i++) {
            float y = i * unit / 10;
            float len = i % 10 == 0 ? longTick : (i % 5 == 0 ? longTick * 0.7f : longTick * 0.4f);
            canvas.drawLine(0, y, len, y, paint);
            if (i % 10 == 0) {
                // Shifting the baseline down by half the text size brings the unit number near its
                // tick.
                canvas.drawText(String.valueOf(i / 10), longTick + 8, y + paint.getTextSize() / 2, paint);
            }
        }
    }
}
