package com.app.xkrjk18.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The lucky wheel's disc: one coloured sector for each name, the name written in it. Sector 0 starts at the top. */
public class RotatePan extends View {

    private static final int[] COLORS = {0xFFEF5350, 0xFF42A5F5, 0xFF66BB6A, 0xFFFFCA28, 0xFFAB47BC, 0xFF26C6DA};

    private final Paint sector = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> names = new ArrayList<>();

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The names are copied, so later changes to the caller's list are not drawn.
     */
    public void setNames(ArrayList<String> names) {
        this.names.clear();
        this.names.addAll(names);
        invalidate();
    }

    public int getCount() {
        return names.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = names.size();
        if (n == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The disc fits the smaller side of the view.
        float r = Math.min(cx, cy);
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / n;
        for (int i = 0; i < n; i++) {
            // Colours repeat every six sectors.
            sector.setColor(COLORS[i % COLORS.length]);
            // drawArc measures clockwise from three o'clock, so -90 puts sector 0 at the top. With
            // 4 names, sector 1 spans 0 to 90.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, sector);
            canvas.save();
            // The text point lies straight above the centre, so it is rotated to the sector's
            // middle. With 4 names, sector 1 is turned 135°.
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            canvas.drawText(names.get(i), cx, cy - r * 0.6f, text);
            canvas.restore();
        }
    }
}
