package com.app.main.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.BrowserActivity;
import com.app.main.FirstActivity;
import com.app.main.MainActivity;
import com.app.main.MainScreen;
import com.app.main.R;
import com.app.main.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest {

    /**
     * FirstActivity's lists are static, so items one test adds would still be there for the next;
     * both are emptied after each test.
     */
    @After
    public void clearConfig() {
        FirstActivity.banner.clear();
        FirstActivity.homeTools.clear();
    }

    // a config item: every key is hidden (""), so the item holds one value, used as its link, title and image
    private static HashMap<String, Object> item(String value) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("", value);
        return item;
    }

    @Test
    public void searchCardOpensTheMultiSearchScreen() {
        MainActivity activity = MainScreen.open();
        OneFragment home = MainScreen.page(activity, OneFragment.class);
        // The search card starts SearchActivity, read back from the activity's queue of started
        // intents.
        home.binding.searchCard.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void quickLinksAndBannersOpenInAppPagesInTheBrowserAndOtherLinksOutside() {
        // an item whose value is "" matches the hidden in-app mark and opens in the browser; another value is a link
        FirstActivity.homeTools.add(item(""));
        FirstActivity.homeTools.add(item("config-link-2"));
        FirstActivity.banner.add(item(""));
        FirstActivity.banner.add(item("config-link-2"));
        MainActivity activity = MainScreen.open();
        OneFragment home = MainScreen.page(activity, OneFragment.class);

        RecyclerView grid = home.binding.rv;
        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 0 holds the "" item, so it opens BrowserActivity with the value under the ""
        // extra.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each click is read back before the next one, so the intent taken is that click's own.
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("", browser.getStringExtra(""));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent outside = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("config-link-2"), outside.getData());
        // Any other value leaves the app: its intent carries the link as data and "" as its
        // action.
        assertEquals("", outside.getAction());

        // The banner view's first child is the ViewPager2 that pages the banner items.
        ViewPager2 banners = (ViewPager2) home.binding.banner.getChildAt(0);
        assertEquals(2, banners.getAdapter().getItemCount());
        assertEquals(0, banners.getCurrentItem());
        // With page 0 current, the first cardview in the tree belongs to the "" item, which is why
        // the browser opens.
        home.binding.banner.findViewById(R.id.cardview).performClick();
        Intent banner = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), banner.getComponent().getClassName());
    }
}
