package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.app.main.fragment.GameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void gamesTabRefreshesItsPageAndAFailedLoadEndsTheRefreshWithNoGames() throws InterruptedException {
        // ToolFragment's games tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        // Closing the controller tears the activity down once the test ends.
        try (ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, intent).setup()) {
            GameActivity activity = controller.get();
            // There is a single tab, and its title is empty text.
            assertEquals(1, activity.binding.tab.getTabCount());
            assertEquals("", String.valueOf(activity.binding.tab.getTabAt(0).getText()));

            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh animation
            GameFragment tab = null;
            // If no GameFragment is attached, tab stays null and the refresh check below throws a
            // NullPointerException.
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof GameFragment) {
                    tab = (GameFragment) page;
                }
            }
            assertTrue(tab.binding.srl.isRefreshing());
            // the page is fetched on a worker thread; its hidden address fails and the callback ends the refresh
            for (int i = 0; i < 200 && tab.binding.srl.isRefreshing(); i++) {
                // A real sleep lets the worker thread finish, and the looper step then delivers
                // its callback. The 200 rounds bound the wait at about 2 s of real time and 20 s
                // of looper time.
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertFalse(tab.binding.srl.isRefreshing());
            // A failed load never sets an adapter.
            assertNull(tab.binding.rv.getAdapter());
        }
    }
}
