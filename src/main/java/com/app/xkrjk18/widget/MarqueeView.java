package com.app.xkrjk18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A line of text that scrolls from right to left without end, at the speed that is set. */
public class MarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    /**
     * Pixels moved per frame; with FRAME_MS at 16 that is about 60 frames a second.
     */
    private float speed = 2;
    private float offset;
    private static final long FRAME_MS = 16;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            offset += speed;
            invalidate();
            // Reposts itself, so it keeps running until onDetachedFromWindow removes it.
            postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // Resets the scroll so new text enters from the right edge.
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        // The size is in sp, so the user's font scale applies.
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    public void setTextSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(tick, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = paint.measureText(content);
        float span = getWidth() + textWidth;
        // With zero width and empty text, offset % 0 would give NaN.
        if (span <= 0) {
            return;
        }
        // Example: width 300 and text 100 wide give a span of 400; offset 450 gives x = 250. At
        // offset 400 the text restarts at the right edge.
        float x = getWidth() - (offset % span);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this baseline centres the text's height in the view.
        float y = (getHeight() - fm.ascent - fm.descent) / 2f;
        canvas.drawText(content, x, y, paint);
    }
}
