package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameBrowserActivityTest {

    @Test
    public void gamePageSentByTheGameListLoadsAndItsTitleShowsAndBackClosesTheScreen() {
        // GameFragment.FirstPageCallback.openGame: the hidden prefix ("") and the game's address under the hidden key
        String address = "https://example.org/games/1";
        Intent intent = new Intent().putExtra("", "" + address).setClass(RuntimeEnvironment.getApplication(), GameBrowserActivity.class);
        try (ActivityController<GameBrowserActivity> controller = Robolectric.buildActivity(GameBrowserActivity.class, intent).setup()) {
            GameBrowserActivity activity = controller.get();
            // The WebView must be the second child of the scroll's LinearLayout; reordering that
            // layout breaks this cast.
            WebView web = (WebView) ((LinearLayout) activity.binding.scroll.getChildAt(0)).getChildAt(1);
            assertEquals(address, Shadows.shadowOf(web).getLastLoadedUrl());

            // The chrome client is called directly, as a page would call it on receiving its
            // title, because Robolectric's WebView loads nothing.
            Shadows.shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Game");
            assertEquals("Game", activity.binding.title.getText().toString());

            // Back only finishes the activity.
            activity.binding.back.performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
