package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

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

@RunWith(RobolectricTestRunner.class)
public class PictureBingActivityTest {

    private static Intent opening() {
        return new Intent(RuntimeEnvironment.getApplication(), PictureBingActivity.class).putExtra("", "tool");
    }

    @Test
    public void failedFirstPageClosesTheLoadingDialogAndShowsNoWallpapers() {
        // The shared dialog is recorded before opening, so a new one can be told apart from one
        // left by an earlier test.
        AlertDialog before = Utils.loadDialog;
        try (ActivityController<PictureBingActivity> controller = Robolectric.buildActivity(PictureBingActivity.class, opening()).setup()) {
            PictureBingActivity activity = controller.get();
            // The first page is requested on open, and idling runs its failure callback.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, Utils.loadDialog); // the first page opened its loading dialog
            assertFalse(Utils.loadDialog.isShowing());
            // With no page loaded, the list never gets an adapter.
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    @Test
    public void pullToRefreshRequestsTheFirstPageAgainAndFinishesWhenTheRequestFails() {
        try (ActivityController<PictureBingActivity> controller = Robolectric.buildActivity(PictureBingActivity.class, opening()).setup()) {
            PictureBingActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Every state is recorded, because the layout has settled back to None by the time the
            // checks run.
            List<RefreshState> states = new ArrayList<>();
            activity.binding.srl.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                    states.add(newState);
                }
            });

            // Three seconds of looper time cover the pull animation, the failed request and the
            // finishing animation.
            activity.binding.srl.autoRefresh();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(states.toString(), states.contains(RefreshState.Refreshing));
            assertTrue(states.toString(), states.contains(RefreshState.RefreshFinish));
            // Even after a failed refresh, the layout returns to its resting state.
            assertEquals(RefreshState.None, activity.binding.srl.getState());
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
