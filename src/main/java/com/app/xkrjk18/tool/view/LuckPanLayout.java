package com.app.xkrjk18.tool.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

/** Holds the wheel's disc (a RotatePan child) and spins it to a sector, then says which sector is on top. */
public class LuckPanLayout extends FrameLayout {

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    private static final int TURNS = 6;

    private final Random random = new Random();
    private AnimationEndListener animationEndListener;
    private boolean spinning;

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        animationEndListener = listener;
    }

    /** Spins to sector pos (any sector when pos < 0); delayTime is the spin's length in tens of milliseconds per turn. */
    public void rotate(int pos, int delayTime) {
        RotatePan pan = findPan();
        // Ignored with no disc, an empty disc or a spin running.
        if (pan == null || pan.getCount() == 0 || spinning) {
            return;
        }
        int count = pan.getCount();
        // pos wraps by count (6 sectors, pos 7 gives 1); a negative pos picks at random.
        int index = pos < 0 ? random.nextInt(count) : pos % count;
        float sweep = 360f / count;
        // Starts from the current angle mod 360, the same visual position, so the rotation value
        // does not keep growing spin after spin.
        float start = pan.getRotation() % 360;
        // Ends with the middle of sector index, at index * sweep + sweep / 2 on the disc, turned
        // to the disc's 0 degrees. 6 sectors, index 2: 2160 - 150 = 2010.
        float end = 360 * TURNS - (index * sweep + sweep / 2);
        ObjectAnimator animator = ObjectAnimator.ofFloat(pan, View.ROTATION, start, end);
        // delayTime * 10 ms per turn over 6 turns, computed in long: delayTime 100 gives 6000 ms.
        animator.setDuration((long) delayTime * 10 * TURNS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared only here, which also runs on cancel; until then further rotate calls
                // are ignored.
                spinning = false;
                if (animationEndListener != null) {
                    animationEndListener.endAnimation(index);
                }
            }
        });
        spinning = true;
        animator.start();
    }

    private RotatePan findPan() {
        for (int i = 0; i < getChildCount(); i++) {
            // The first RotatePan child is the disc; any later ones are ignored.
            if (getChildAt(i) instanceof RotatePan) {
                return (RotatePan) getChildAt(i);
            }
        }
        return null;
    }
}
