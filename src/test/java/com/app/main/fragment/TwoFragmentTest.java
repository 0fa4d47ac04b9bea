package com.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.main.DownActivity;
import com.app.main.FirstActivity;
import com.app.main.MainActivity;
import com.app.main.MainScreen;
import com.app.main.R;
import com.app.main.SearchAppActivity;
import com.google.gson.JsonSyntaxException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {

    @After
    public void clearConfig() {
        // lanzou is static, so it is emptied after the test to keep the two categories out of
        // later tests.
        FirstActivity.lanzou.clear();
    }

    @Test
    public void categoriesOpenNoListPageSinceOneHiddenKeyHoldsBothTheirAddressesAndTheirTopApps() {
        // two categories, as the config fills them: title, mirror addresses and top apps are all under the hidden key,
        // so one value stands for all three; TwoFragment reads it as the address list and again as the top-app list,
        // and Gson cannot read an address as an app, so its loader thread stops there
        for (int i = 0; i < 2; i++) {
            HashMap<String, Object> category = new HashMap<>();
            // Two "" entries: read as the address list and again as the top-app list of the
            // category.
            category.put("", new ArrayList<>(Arrays.asList("", "")));
            FirstActivity.lanzou.add(category);
        }
        List<Throwable> stopped = new CopyOnWriteArrayList<>();
        // The loader runs on its own thread, so its exception goes to the default handler, not to
        // the test; record it there and put the old handler back in finally.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> stopped.add(e));
        try {
            MainActivity activity = MainScreen.open();
            // The tools item of the bottom navigation shows the TwoFragment page.
            activity.binding.navigation.findViewById(R.id.tools).performClick();
            TwoFragment library = MainScreen.page(activity, TwoFragment.class);
            // Wait until the handler has recorded the loader thread's failure.
            MainScreen.idleUntil("the loader thread stops", () -> !stopped.isEmpty());
            assertTrue(stopped.get(0) instanceof JsonSyntaxException);
            // The failure must come from loadFragments, so a JsonSyntaxException raised anywhere
            // else does not pass.
            assertTrue(Arrays.stream(stopped.get(0).getStackTrace()).anyMatch(
                    frame -> frame.getClassName().equals(TwoFragment.class.getName()) && frame.getMethodName().equals("loadFragments")));
            // Once the main thread settles, no adapter and no tabs show that the page was never
            // built.
            MainScreen.settle();
            assertNull(library.binding.viewpager.getAdapter());
            assertEquals(0, library.binding.tabs.getTabCount());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void cardsOpenTheLibrarySearchAndTheDownloads() {
        MainActivity activity = MainScreen.open();
        activity.binding.navigation.findViewById(R.id.tools).performClick();
        TwoFragment library = MainScreen.page(activity, TwoFragment.class);
        library.binding.searchCard.performClick();
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAppActivity.class.getName(), search.getComponent().getClassName());
        library.binding.iconCard.performClick();
        Intent downloads = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DownActivity.class.getName(), downloads.getComponent().getClassName());
    }
}
