package com.app.xkrjk18.tool.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pixel work for the hidden-picture tool: two pictures merged into one half-transparent picture that shows the
 * first on a white background (a chat thumbnail) and the second on a black one (the opened picture).
 */
public class BitmapPixelUtil {

    /** Told how far the merge is, in percent (0 to 100), once per row. */
    public interface OnProgressUpdateListener {
        void onUpdate(float value);
    }

    /**
     * Merges the two pictures (the second scaled to the first's size) in grey: the first, lightened into 128..255,
     * is what white shows through; the second, darkened into 0..127, is what black shows through. Each pixel gets
     * alpha = 255 - (light - dark) and grey = dark * 255 / alpha, so over white it reads light and over black dark.
     * Runs on the calling thread (call it off the main thread for big pictures).
     */
    public static Bitmap makeHiddenPicture(Bitmap onWhite, Bitmap onBlack, OnProgressUpdateListener listener) {
        // Only onWhite's size counts; onBlack is scaled to it when the sizes differ, so the two
        // may have different shapes.
        int width = onWhite.getWidth();
        int height = onWhite.getHeight();
        Bitmap back = onBlack.getWidth() == width && onBlack.getHeight() == height
                ? onBlack : Bitmap.createScaledBitmap(onBlack, width, height, true);
        // One-row buffers, so only three rows of pixels are held at a time, whatever the picture's
        // height.
        int[] front = new int[width];
        int[] rear = new int[width];
        int[] out = new int[width];
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            onWhite.getPixels(front, 0, width, 0, y, width, 1);
            back.getPixels(rear, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                // light is 128..255 and dark is 0..127, so light - dark is 1..255 and alpha is
                // 0..254. alpha >= dark, so value never exceeds 255. Example: greys 200 and 100
                // give light 228, dark 50, alpha 77, value 165. Over black, 165 * 77 / 255 ≈ 50;
                // adding 255 * 178 / 255 over white gives ≈ 228.
                int light = grey(front[x]) / 2 + 128;
                int dark = grey(rear[x]) / 2;
                int alpha = 255 - (light - dark);
                // alpha is 0 only for light 255 and dark 0; the pixel is then fully transparent
                // and the division is skipped.
                int value = alpha == 0 ? 0 : dark * 255 / alpha;
                out[x] = Color.argb(alpha, value, value, value);
            }
            result.setPixels(out, 0, width, 0, y, width, 1);
            // listener must not be null; it is called on this thread once per row.
            listener.onUpdate((y + 1) * 100f / height);
        }
        return result;
    }

    /**
     * Luma weights 0.299 / 0.587 / 0.114 summing to 1000, so white stays 255 and the result is
     * 0..255; the input's alpha is ignored.
     */
    private static int grey(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
