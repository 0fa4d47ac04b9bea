package com.chengtao.pianoview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the PianoView library, which no registry here serves: the 88 keys from A0 to C8, wider
 * than the view and moved along by scroll(progress). A touched key sounds its pitch, made on the phone
 * (a decaying tone with two overtones) and played through an AudioTrack.
 */
public class PianoView extends View {

    private static final int KEYS = 88;
    private static final int WHITE_KEYS = 52;
    private static final int VISIBLE_WHITE_KEYS = 14;
    private static final int SAMPLE_RATE = 22050;
    private static final float SECONDS = 1.2f;
    // keys counted from A: these places in the octave are black
    private static final boolean[] BLACK = {false, true, false, false, true, false, true, false, false, true, false, true};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // for a white key its place among the white keys; for a black key the white key it sits after
    private final int[] whiteIndex = new int[KEYS];
    private final SparseIntArray pressedKeys = new SparseIntArray();
    private final SparseArray<short[]> tones = new SparseArray<>();
    private int scrollProgress;

    public PianoView(Context context) {
        this(context, null);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int white = 0;
        for (int key = 0; key < KEYS; key++) {
            whiteIndex[key] = BLACK[key % 12] ? white - 1 : white++;
        }
    }

    /** Moves the keyboard: 0 shows its left end, 100 its right end. */
    public void scroll(int progress) {
        scrollProgress = Math.max(0, Math.min(100, progress));
        scrollTo(Math.round((getPianoWidth() - getLayoutWidth()) * scrollProgress / 100f), 0);
    }

    public int getPianoWidth() {
        return Math.round(whiteWidth() * WHITE_KEYS);
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    private float whiteWidth() {
        return getWidth() / (float) VISIBLE_WHITE_KEYS;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scroll(scrollProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float whiteWidth = whiteWidth();
        float blackWidth = whiteWidth * 0.6f;
        float blackHeight = getHeight() * 0.6f;
        for (int key = 0; key < KEYS; key++) {
            if (!BLACK[key % 12]) {
                float left = whiteIndex[key] * whiteWidth;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(isPressed(key) ? Color.LTGRAY : Color.WHITE);
                canvas.drawRect(left, 0, left + whiteWidth, getHeight(), paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.DKGRAY);
                canvas.drawRect(left, 0, left + whiteWidth, getHeight(), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (int key = 0; key < KEYS; key++) {
            if (BLACK[key % 12]) {
                float center = (whiteIndex[key] + 1) * whiteWidth;
                paint.setColor(isPressed(key) ? Color.DKGRAY : Color.BLACK);
                canvas.drawRect(center - blackWidth / 2, 0, center + blackWidth / 2, blackHeight, paint);
            }
        }
    }

    private boolean isPressed(int key) {
        return pressedKeys.indexOfValue(key) >= 0;
    }

    /** The key under a point of the view, or -1. */
    private int keyAt(float x, float y) {
        float whiteWidth = whiteWidth();
        float pianoX = x + getScrollX();
        if (y < getHeight() * 0.6f) {
            for (int key = 0; key < KEYS; key++) {
                if (BLACK[key % 12] && Math.abs(pianoX - (whiteIndex[key] + 1) * whiteWidth) < whiteWidth * 0.3f) {
                    return key;
                }
            }
        }
        int white = (int) (pianoX / whiteWidth);
        for (int key = 0; key < KEYS; key++) {
            if (!BLACK[key % 12] && whiteIndex[key] == white) {
                return key;
            }
        }
        return -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                int key = keyAt(event.getX(index), event.getY(index));
                if (key >= 0) {
                    pressedKeys.put(pointerId, key);
                    play(key);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                pressedKeys.delete(pointerId);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedKeys.clear();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Plays a synthesized tone on a new AudioTrack, released after 1300 ms; the library plays
     * recorded piano samples instead.
     */
    private void play(int key) {
        short[] tone = tones.get(key);
        if (tone == null) {
            tone = tone(440 * Math.pow(2, (key - 48) / 12.0));
            tones.put(key, tone);
        }
        try {
            AudioTrack track = new AudioTrack(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build(),
                    new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build(),
                    tone.length * 2, AudioTrack.MODE_STATIC, AudioManager.AUDIO_SESSION_ID_GENERATE);
            track.write(tone, 0, tone.length);
            track.play();
            postDelayed(track::release, (long) (SECONDS * 1000) + 100);
        } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
    }

    /** One note: the pitch and its second and third harmonics, with a short attack and a falling tail. */
    private static short[] tone(double frequency) {
        short[] samples = new short[(int) (SAMPLE_RATE * SECONDS)];
        for (int i = 0; i < samples.length; i++) {
            double t = (double) i / SAMPLE_RATE;
            double phase = 2 * Math.PI * frequency * t;
            double wave = (Math.sin(phase) + 0.5 * Math.sin(2 * phase) + 0.25 * Math.sin(3 * phase)) / 1.75;
            double envelope = Math.min(1, t / 0.005) * Math.exp(-3 * t);
            samples[i] = (short) (wave * envelope * 0.8 * Short.MAX_VALUE);
        }
        return samples;
    }
}
