package com.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.BrowserActivity;
import com.app.main.FirstActivity;
import com.app.main.MainActivity;
import com.app.main.MainScreen;
import com.app.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class InformFragmentTest {

    @After
    public void clearConfig() {
        // inform is static and the test appends to it, so it is cleared after each test.
        FirstActivity.inform.clear();
    }

    // every key of the config is hidden (""), so each map holds one value
    private static HashMap<String, Object> map(Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("", value);
        return map;
    }

    @Test
    public void noticeTabsListTheirNoticesAndATapOpensInAppNoticesInTheBrowserAndOthersOutside() {
        // two notice groups; a group's one value is its list of notices (and, as text, its tab title)
        FirstActivity.inform.add(map(new ArrayList<>(Arrays.asList(map(""), map("config-link-2")))));
        FirstActivity.inform.add(map(new ArrayList<>(Arrays.asList(map("")))));
        MainActivity activity = MainScreen.open();
        activity.binding.navigation.findViewById(R.id.find).performClick();
        ThreeFragment tools = MainScreen.page(activity, ThreeFragment.class);
        // The tabs are set later than the page is shown, so the test waits for the pager's
        // adapter.
        MainScreen.idleUntil("the tabs are set", () -> tools.binding.viewpager.getAdapter() != null);
        // the tools page, then one tab per notice group
        assertEquals(3, tools.binding.tabs.getTabCount());
        // Selecting the first group's tab makes its page be created.
        tools.binding.tabs.getTabAt(1).select();
        MainScreen.idle();

        RecyclerView notices = null;
        // The first group is the only one with two notices; the second has one, so the count picks
        // its page.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof InformFragment && ((InformFragment) page).binding.rv.getAdapter().getItemCount() == 2) {
                notices = ((InformFragment) page).binding.rv;
            }
        }
        assertNotNull("the first group's page lists its two notices", notices);
        // The first notice, with the empty value, opens in the browser, and the second opens
        // outside.
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        notices.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent outside = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("config-link-2"), outside.getData());
    }
}
