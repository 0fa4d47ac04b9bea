package com.app.xkrjk18.tool.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a bitmap into equal pieces, getHorizontalPicNumber() across and getVerticalPicNumber() down (the nine-grid
 * tool uses 3 x 3). slice() cuts on a worker thread and hands the pieces, row by row from the top left, or the
 * failure to the registered callback on the main thread.
 */
public abstract class BitmapSlicer {

    public interface SliceCallback {
        void onSliceSuccess(Bitmap srcBitmap, List<Bitmap> slices);

        void onSliceFailed(Throwable error);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Bitmap srcBitmap;
    protected SliceCallback callback;

    public abstract int getHorizontalPicNumber();

    public abstract int getVerticalPicNumber();

    public BitmapSlicer setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
        return this;
    }

    public BitmapSlicer registerCallback(SliceCallback callback) {
        this.callback = callback;
        return this;
    }

    public void slice() {
        new Thread(() -> {
            try {
                // srcBitmap and callback are read on the worker thread when it runs, so set both
                // before slice(); callback must not be null.
                List<Bitmap> slices = cut(srcBitmap);
                MAIN.post(() -> onSlicesReady(this, slices));
            } catch (RuntimeException | OutOfMemoryError e) {
                // Bitmap creation can run out of memory, so that is reported too, always on the
                // main thread.
                MAIN.post(() -> callback.onSliceFailed(e));
            }
        }).start();
    }

    private List<Bitmap> cut(Bitmap bitmap) {
        int columns = getHorizontalPicNumber();
        int rows = getVerticalPicNumber();
        // Integer division: leftover pixels at the right and bottom are dropped (1000 wide over 3
        // columns gives 333 each, last column lost). An image smaller than the grid gives size 0,
        // and createBitmap then throws, which lands in onSliceFailed.
        int pieceWidth = bitmap.getWidth() / columns;
        int pieceHeight = bitmap.getHeight() / rows;
        List<Bitmap> slices = new ArrayList<>(columns * rows);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                slices.add(Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight));
            }
        }
        return slices;
    }

    /** Hands the finished pieces to the callback (main thread). */
    public static void onSlicesReady(BitmapSlicer slicer, List<Bitmap> slices) {
        slicer.callback.onSliceSuccess(slicer.srcBitmap, slices);
    }
}
