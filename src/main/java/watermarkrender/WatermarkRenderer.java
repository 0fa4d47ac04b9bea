package watermarkrender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import watermarkmodel.WatermarkText;

/** Draws a text watermark over a copy of a picture, once in the middle or repeated over the whole picture. */
public class WatermarkRenderer {

    public final Bitmap result;

    public WatermarkRenderer(Context context, Bitmap source, List<Bitmap> images, WatermarkText text, List<WatermarkText> texts, boolean tile) {
        if (source == null) {
            // no picture picked yet: nothing to draw on
            result = null;
            return;
        }
        // Drawn on a mutable copy, so the source stays unchanged.
        result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.color);
        // Out-of-range opacity is clamped: 300 draws as 255.
        paint.setAlpha(Math.max(0, Math.min(255, (int) text.alpha.value)));
        paint.setTextSize(Math.max(1, text.size));
        // Centre-aligned, so each x given below is the text's middle.
        paint.setTextAlign(Paint.Align.CENTER);
        float w = result.getWidth();
        float h = result.getHeight();
        // The rotation about the centre applies to every drawText below.
        canvas.rotate(text.angle, w / 2, h / 2);
        if (tile) {
            float stepX = paint.measureText(text.text) + paint.getTextSize() * 2;
            float stepY = paint.getTextSize() * 3;
            // The diagonal: the grid spans it both ways from the centre, so rotated rows still
            // reach every corner. 300×400 gives 500.
            float reach = (float) Math.hypot(w, h);
            for (float y = h / 2 - reach; y < h / 2 + reach; y += stepY) {
                for (float x = w / 2 - reach; x < w / 2 + reach; x += stepX) {
                    canvas.drawText(text.text, x, y, paint);
                }
            }
        } else {
            canvas.drawText(text.text, w / 2, h / 2, paint);
        }
    }
}
