package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.app.main.MainScreen;
import com.app.xkrjk18.tool.fragment.HotSearchFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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
public class HotSearchActivityTest {

    @Test
    public void theOneListTabEndsItsFailedRefreshWithAnEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSearchActivity.class).putExtra("", "tool");
        try (ActivityController<HotSearchActivity> controller = Robolectric.buildActivity(HotSearchActivity.class, intent).setup()) {
            HotSearchActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // the lists' names and addresses are unknown: one tab with an empty name and an empty address
            assertEquals(1, activity.binding.tab.getTabCount());
            assertEquals("", String.valueOf(activity.binding.tab.getTabAt(0).getText()));
            List<HotSearchFragment> lists = new ArrayList<>();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotSearchFragment) {
                    lists.add((HotSearchFragment) fragment);
                }
            }
            assertEquals(1, lists.size());
            HotSearchFragment list = lists.get(0);
            // it refreshed on opening; the address is hidden (""), so the request failed and the refresh ended
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            assertEquals(RefreshState.None, list.binding.srl.getState());
            assertNull(list.binding.rv.getAdapter());
        }
    }

    @Test
    public void theShownListOutlivesARotation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSearchActivity.class).putExtra("", "tool");
        try (ActivityController<HotSearchActivity> controller = Robolectric.buildActivity(HotSearchActivity.class, intent).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // the system rebuilds the screen and each list through its no-argument constructor
            controller.recreate();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            HotSearchActivity activity = controller.get();
            Fragment shown = MainScreen.pagerPage(activity, activity.binding.viewPager, 0);
            assertTrue(shown != null && shown.getView() != null && shown.getView().isAttachedToWindow());
        }
    }
}
