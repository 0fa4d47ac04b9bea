package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the SlantedTextView library (not served here): a corner band drawn across the view's top-right corner,
 * in the colour that is set, with its text along the band.
 */
public class SlantedTextView extends View {

    private final Paint band = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        // Ignores layout attributes and always draws top-right; the library reads text, colour and
        // corner from XML.
        super(context, attrs);
        band.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        band.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float thick = Math.min(w, h) / 3f;
        Path path = new Path();
        path.moveTo(w - 2 * thick, 0);
        path.lineTo(w - thick, 0);
        path.lineTo(w, thick);
        path.lineTo(w, 2 * thick);
        path.close();
        canvas.drawPath(path, band);
        canvas.save();
        canvas.rotate(45, w - thick, thick);
        canvas.drawText(text, w - thick, thick - thick * 0.2f, textPaint);
        canvas.restore();
    }
}
