package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns a photo into a pencil sketch: the grey picture is "colour dodged" with its own blurred negative, so flat
 * areas go white and edges stay dark.
 */
public class SketchTransformation extends BitmapTransformation {

    private static final String ID = "transform.SketchTransformation";
    /**
     * A window of up to 9 pixels along each row and each column.
     */
    private static final int RADIUS = 4;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] grey = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The weights sum to 1000, so the grey stays in 0-255; pure red gives 76.
            grey[i] = (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
        }
        int[] blurred = blur(grey, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int negative = 255 - blurred[i];
            // negative 255 means blurred 0, which would divide by zero. Otherwise v =
            // grey*255/blurred: grey 100 over blurred 200 gives 127.
            int v = negative == 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - negative));
            // Opaque, with the grey in red, green and blue alike.
            pixels[i] = 0xff000000 | (v << 16) | (v << 8) | v;
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** A box blur of the grey values, rows then columns. */
    private static int[] blur(int[] src, int w, int h) {
        int[] rows = new int[src.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                int n = 0;
                // n counts only pixels inside the picture, so edge pixels average fewer values.
                for (int k = Math.max(0, x - RADIUS); k <= Math.min(w - 1, x + RADIUS); k++, n++) {
                    sum += src[y * w + k];
                }
                rows[y * w + x] = sum / n;
            }
        }
        int[] out = new int[src.length];
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int sum = 0;
                int n = 0;
                for (int k = Math.max(0, y - RADIUS); k <= Math.min(h - 1, y + RADIUS); k++, n++) {
                    sum += rows[k * w + x];
                }
                out[y * w + x] = sum / n;
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        // There are no settings, so all instances are equal and share cached results.
        return o instanceof SketchTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
