package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.media.tool.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The category requests get no usable answer under the test, so each test checks what a failed
 * page leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTwoActivityTest {

    /** Opens WallpaperTwoActivity the way WallpaperOneActivity does: its category tile's tap, with the title extra. */
    private static Intent tappedCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperOneActivity.class).putExtra("", "tool");
        try (ActivityController<WallpaperOneActivity> one = Robolectric.buildActivity(WallpaperOneActivity.class, intent).setup()) {
            WallpaperOneActivity activity = one.get();
            // Lets the activity's queued startup work run before the category list is fed in by
            // hand.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // a category list shaped as CategoryCallback reads it: {key: [category, …]}, every key hidden as ""
            new WallpaperOneActivity.CategoryCallback(activity).onResponse("{\"\":[{\"\":\"风景\"},{\"\":\"动漫\"}]}", 0);
            RecyclerView tiles = activity.binding.rv;
            // A RecyclerView that was never measured and laid out has no view holders, and
            // findViewHolderForAdapterPosition would give null.
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tiles.layout(0, 0, 1080, 1920);
            // Position 1 is the second category, whose title the opened screen must show.
            tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The intent the tap started, or null if the tap started nothing.
            return Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    @Test
    public void categoryOpensUnderItsTitleAndAFailedFirstPageClosesTheLoadingDialog() {
        Intent next = tappedCategory();
        assertEquals(WallpaperTwoActivity.class.getName(), next.getComponent().getClassName());
        // Kept to prove the opened screen built a loading dialog of its own.
        AlertDialog before = Utils.loadDialog;
        try (ActivityController<WallpaperTwoActivity> controller = Robolectric.buildActivity(WallpaperTwoActivity.class, next).setup()) {
            WallpaperTwoActivity activity = controller.get();
            assertEquals("动漫", activity.binding.ctl.getTitle().toString());
            // Runs the failed first-page callback, which must close the dialog.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, Utils.loadDialog);
            assertFalse(Utils.loadDialog.isShowing());
            // No adapter: the failure shows no page.
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    @Test
    public void landscapeToggleRefreshesThroughTheRefreshLayoutAndFinishesOnFailure() {
        try (ActivityController<WallpaperTwoActivity> controller = Robolectric.buildActivity(WallpaperTwoActivity.class, tappedCategory()).setup()) {
            WallpaperTwoActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<RefreshState> states = new ArrayList<>();
            // Every state is recorded, because the refresh passes through Refreshing and back to
            // None before the asserts run.
            activity.binding.srl.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                    states.add(newState);
                }
            });
            activity.binding.b4.performClick();
            // Three seconds of clock let delayed refresh steps finish.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(states.toString(), states.contains(RefreshState.Refreshing));
            assertTrue(states.toString(), states.contains(RefreshState.RefreshFinish));
            // The layout must end back at rest, not stuck refreshing.
            assertEquals(RefreshState.None, activity.binding.srl.getState());
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
