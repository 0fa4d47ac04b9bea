package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the LrcView library (not served here): reads lyrics in LRC form ("[mm:ss.xx]text" per line) and draws
 * their text, one line under the other, centred.
 */
public class LrcView extends View {

    private static final Pattern TIME = Pattern.compile("\\[\\d+:\\d+(?:[.:]\\d+)?]");

    private final List<String> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void loadLrc(String lrcText) {
        lines.clear();
        if (lrcText != null) {
            for (String line : lrcText.split("\\r?\\n")) {
                Matcher m = TIME.matcher(line);
                // This stub drops the time tags, while LrcView uses them to highlight and scroll
                // to the line being played.
                String text = m.replaceAll("").trim();
                if (!text.isEmpty()) {
                    lines.add(text);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = paint.getTextSize() * 1.8f;
        float y = step;
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, paint);
            y += step;
        }
    }
}
