package com.app.xkrjk18.tool.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A drawing board: finger strokes with a pen or an eraser, with undo, redo and clear, and the picture as a bitmap. */
public class PaletteView extends View {

    public enum Mode {
        DRAW,
        ERASER
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            // Copied so that later pen colour or width changes leave strokes already drawn as they
            // were.
            this.paint = new Paint(paint);
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Mode mode = Mode.DRAW;
    private Stroke current;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The eraser's CLEAR strokes need the view drawn into its own off-screen layer, so they
        // clear only this view's pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
        pen.setColor(Color.BLACK);
        pen.setStrokeWidth(10);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        pen.setColor(color);
    }

    public void setPenRawSize(float size) {
        pen.setStrokeWidth(size);
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Undo moves the last stroke, eraser strokes included, onto the undone stack; redo
            // takes back the most recently undone one.
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    public void clear() {
        // Also drops the redo history, so a clear cannot be taken back.
        strokes.clear();
        undone.clear();
        invalidate();
    }

    public Bitmap buildBitmap() {
        // Before layout the size is 0, which createBitmap rejects; 1 x 1 is the floor.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // The layer keeps eraser strokes from clearing the white fill: they turn the layer
        // transparent and the white shows through.
        int layer = canvas.saveLayer(0, 0, bitmap.getWidth(), bitmap.getHeight(), null);
        draw(canvas);
        canvas.restoreToCount(layer);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(pen);
                if (mode == Mode.ERASER) {
                    current.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    // The eraser is three pen widths wide: a 10 px pen erases 30 px.
                    current.paint.setStrokeWidth(pen.getStrokeWidth() * 3);
                }
                current.path.moveTo(x, y);
                strokes.add(current);
                // A new stroke ends the redo history.
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            default:
                // Up and cancel end the stroke; moves are ignored until the next down.
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }
}
