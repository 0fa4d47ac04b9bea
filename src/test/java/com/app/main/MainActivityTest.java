package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.main.fragment.FourFragment;
import com.app.main.fragment.OneFragment;
import com.app.main.fragment.ThreeFragment;
import com.app.main.fragment.TwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomNavigationTurnsToThePageOfEachTab() {
        MainActivity activity = MainScreen.open();
        int[] tabs = {R.id.tools, R.id.find, R.id.about, R.id.home};
        Class<?>[] pages = {TwoFragment.class, ThreeFragment.class, FourFragment.class, OneFragment.class};
        int[] positions = {1, 2, 3, 0};
        FragmentStateAdapter adapter = (FragmentStateAdapter) activity.binding.viewpager.getAdapter();
        for (int i = 0; i < tabs.length; i++) {
            activity.binding.navigation.findViewById(tabs[i]).performClick();
            MainScreen.idle();
            assertEquals(tabs[i], activity.binding.navigation.getSelectedItemId());
            assertEquals(positions[i], activity.binding.viewpager.getCurrentItem());
            assertTrue(pages[i].isInstance(adapter.createFragment(positions[i])));
        }
    }

    @Test
    public void backOnTheToolsTabWithoutAWebPageShowsTheLeaveHintAndASecondBackLeaves() {
        MainActivity activity = MainScreen.open();
        activity.binding.navigation.findViewById(R.id.find).performClick();
        MainScreen.idle();
        assertEquals(2, activity.binding.viewpager.getCurrentItem());
        // the tools tab has no web page (ThreeFragment.mAgentWeb is never set): back must not read one
        activity.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing()); // the first press only warns; a second one soon after leaves
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
