package imagetransform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns a song's cover into the music screen's background: the picture is drawn at an eighth of its size, blurred,
 * and washed with the colour given (0 leaves it unwashed). The image view scales the small picture back up.
 */
public class CoverTransformation extends BitmapTransformation {

    private static final String ID = "imagetransform.CoverTransformation";
    private static final int SCALE = 8;
    private static final int RADIUS = 3;

    private final int color;

    public CoverTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // At least 1 px each way; a 1000×600 cover becomes 125×75.
        int w = Math.max(1, toTransform.getWidth() / SCALE);
        int h = Math.max(1, toTransform.getHeight() / SCALE);
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Filtering averages pixels while shrinking instead of dropping them.
        canvas.drawBitmap(toTransform, null, new Rect(0, 0, w, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        // Rows first, then columns of the row-blurred result: a box of up to 7×7 pixels.
        result.setPixels(blur(blur(pixels, w, h, 1, w), w, h, w, 1), 0, w, 0, 0, w, h);
        // Drawn after the pixels are set, so the colour lies over the blur and its alpha sets how
        // strong the wash is.
        if (color != 0) {
            canvas.drawColor(color);
        }
        return result;
    }

    /**
     * A box blur of each channel along one direction: along rows (step 1) or along columns (step w).
     */
    private static int[] blur(int[] src, int w, int h, int step, int lineStep) {
        int[] out = new int[src.length];
        int lines = step == 1 ? h : w;
        int length = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near the ends fewer pixels fit; n counts them, so edges are not darkened.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int p = src[start + k * step];
                    // The unsigned shift keeps alpha in 0-255 instead of going negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        // color is in equals, hashCode and the disk key alike, so each wash is cached apart.
        return o instanceof CoverTransformation && ((CoverTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(4).putInt(color).array());
    }
}
