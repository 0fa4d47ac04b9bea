package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.main.MainScreen;
import com.app.media.tool.Utils;
import com.app.xkrjk18.databinding.FragmentAvatarBinding;
import com.app.xkrjk18.tool.fragment.AvatarFragment;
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
public class AvatarActivityTest {

    @Test
    public void everyCategoryTabIsShownAndAFailedPullToRefreshFinishesWithNoAvatars() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarActivity.class).putExtra("", "tool");
        try (ActivityController<AvatarActivity> controller = Robolectric.buildActivity(AvatarActivity.class, intent).setup()) {
            AvatarActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(6, activity.binding.tab.getTabCount());

            AvatarFragment shown = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AvatarFragment && fragment.isResumed()) {
                    shown = (AvatarFragment) fragment; // the page on screen; the pages beside it are only started
                }
            }
            FragmentAvatarBinding page = shown.binding;
            assertEquals(RefreshState.None, page.srl.getState()); // the refresh it starts by itself has failed and ended
            List<RefreshState> states = new ArrayList<>();
            page.srl.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                    states.add(newState);
                }
            });
            page.srl.autoRefresh();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(states.toString(), states.contains(RefreshState.Refreshing));
            assertEquals(RefreshState.None, page.srl.getState());
            assertNull(page.rv.getAdapter());
        }
    }

    @Test
    public void detailsOpenedFromAnAvatarShowItsTitleAndAFailedLoadClosesTheLoadingDialog() {
        // the intent AvatarFragment's item listener sends: four extras, all under the hidden key "", so the last one stays
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarDetailsActivity.class)
                .putExtra("", "情侣头像").putExtra("", "情侣头像").putExtra("", "情侣头像").putExtra("", "情侣头像");
        AlertDialog before = Utils.loadDialog;
        try (ActivityController<AvatarDetailsActivity> controller = Robolectric.buildActivity(AvatarDetailsActivity.class, intent).setup()) {
            AvatarDetailsActivity activity = controller.get();
            assertEquals("情侣头像", activity.binding.ctl.getTitle().toString());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, Utils.loadDialog);
            assertFalse(Utils.loadDialog.isShowing());
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    @Test
    public void theShownListOutlivesARotation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarActivity.class).putExtra("", "tool");
        try (ActivityController<AvatarActivity> controller = Robolectric.buildActivity(AvatarActivity.class, intent).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // the system rebuilds the screen and each list through its no-argument constructor
            controller.recreate();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AvatarActivity activity = controller.get();
            Fragment shown = MainScreen.pagerPage(activity, activity.binding.viewPager, 0);
            assertTrue(shown != null && shown.getView() != null && shown.getView().isAttachedToWindow());
        }
    }
}
