package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chengtao.pianoview.view.PianoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {

    /**
     * Each test opens its own resumed screen, and the caller's try-with-resources closes it.
     */
    private static ActivityController<PianoActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PianoActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(PianoActivity.class, intent).setup();
    }

    @Test
    public void seekBarMovesTheKeyboardFromItsLeftToItsRightEnd() {
        try (ActivityController<PianoActivity> controller = open()) {
            PianoActivity activity = controller.get();
            PianoView keys = activity.binding.pv;
            // This is how far the keyboard can scroll. The checks below need it to be positive.
            int hidden = keys.getPianoWidth() - keys.getLayoutWidth();
            assertTrue("keyboard wider than the screen: " + hidden, hidden > 0);
            // The keyboard opens at half, for example a hidden width of 1000 px gives a scroll of
            // 500.
            assertEquals(Math.round(hidden * 0.5f), keys.getScrollX()); // it opens in the middle

            // The bar maps 0..100 onto a scroll of 0..hidden.
            activity.binding.sb.setProgress(0);
            assertEquals(0, keys.getScrollX());
            activity.binding.sb.setProgress(100);
            assertEquals(hidden, keys.getScrollX());
        }
    }

    @Test
    public void arrowsMoveTheKeyboardByAboutOneScreenWidth() {
        try (ActivityController<PianoActivity> controller = open()) {
            PianoActivity activity = controller.get();
            PianoView keys = activity.binding.pv;
            int before = keys.getScrollX();
            activity.binding.ivRightArrow.performClick();
            int step = keys.getScrollX() - before;
            // the bar moves in whole percent, so a page is one screen width give or take 1 % of the hidden part
            int slack = (keys.getPianoWidth() - keys.getLayoutWidth()) / 100 + 1;
            assertEquals(keys.getLayoutWidth(), step, slack);

            activity.binding.ivLeftArrow.performClick();
            // The left arrow undoes the right one exactly.
            assertEquals(before, keys.getScrollX());
        }
    }
}
