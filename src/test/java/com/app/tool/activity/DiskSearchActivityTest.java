package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentPanBinding;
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
public class DiskSearchActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void searchRefreshesAllThreeTabsAndEachFailedSourceEndsItsRefreshWithAnEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiskSearchActivity.class).putExtra("", "tool");
        try (ActivityController<DiskSearchActivity> controller = Robolectric.buildActivity(DiskSearchActivity.class, intent).setup()) {
            DiskSearchActivity activity = controller.get();
            // Idling lets the tab fragments attach before they are collected.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, activity.binding.tab.getTabCount());
            List<FragmentPanBinding> tabs = new ArrayList<>();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment) {
                    // The unchecked cast holds only while every BaseFragment this screen adds is
                    // built on FragmentPanBinding.
                    tabs.add(((BaseFragment<FragmentPanBinding>) fragment).binding);
                }
            }
            assertEquals(3, tabs.size());

            activity.binding.fab.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.textInputEditText.setText("android");
            activity.binding.fab.performClick();
            for (FragmentPanBinding tab : tabs) {
                // Right after the search every tab is refreshing, so none is in the None state
                // yet.
                assertNotEquals(RefreshState.None, tab.srl.getState());
            }
            // the sources' addresses are hidden (""), so each request fails and its tab stops refreshing
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            // idleFor also runs tasks posted with a delay of up to five seconds, which a plain
            // idle() would leave queued.
            for (FragmentPanBinding tab : tabs) {
                assertEquals(RefreshState.None, tab.srl.getState());
                // A failed source sets no adapter, so each tab's list has none.
                assertNull(tab.rv.getAdapter());
            }
        }
    }
}
