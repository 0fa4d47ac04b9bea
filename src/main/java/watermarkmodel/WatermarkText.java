package watermarkmodel;

import android.graphics.Color;

/** The text of a watermark and how it is drawn: colour, size in pixels, opacity (0-255) and angle in degrees. */
public class WatermarkText {

    /** Opacity, 0 (clear) to 255 (solid). */
    public static class Alpha {
        /**
         * A float; WatermarkRenderer truncates it and clamps it to 0-255.
         */
        public float value = 255;
    }

    public final String text;
    public int color = Color.WHITE;
    public int size = 40;
    public final Alpha alpha = new Alpha();
    public float angle;

    public WatermarkText(String text) {
        // Null becomes empty, so text is never null.
        this.text = text == null ? "" : text;
    }
}
