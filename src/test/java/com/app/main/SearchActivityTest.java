package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    // what the home tab's search card sends
    private static ActivityController<SearchActivity> open() {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup();
    }

    @Test
    public void chosenSourceShowsTheResultTabsOfEverySourceSinceTheirHiddenNamesMatch() {
        try (ActivityController<SearchActivity> controller = open()) {
            SearchActivity activity = controller.get();
            assertEquals(View.GONE, activity.binding.tabs.getVisibility());
            activity.binding.searchEdit.setText("周杰伦");
            // the source button hides the keyboard through getSystemService(hidden name), which is no service: null
            NullPointerException stop = assertThrows(NullPointerException.class, () -> activity.binding.switchButton.performClick());
            assertTrue(stop.getMessage(), stop.getMessage().contains("InputMethodManager.isActive()"));
            assertEquals(6, activity.binding.switchRv.getAdapter().getItemCount());
            activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
            MainScreen.idle();
            // each source's name is hidden (""), so the chosen one matches all four: web sniffing (4 tabs),
            // music (2), wallpapers and stickers (3) and apps (3)
            assertEquals(View.VISIBLE, activity.binding.tabs.getVisibility());
            assertEquals(View.VISIBLE, activity.binding.viewpager.getVisibility());
            assertEquals(12, activity.binding.tabs.getTabCount());
            assertEquals(12, activity.binding.viewpager.getAdapter().getItemCount());
        }
    }

    @Test
    public void resultTabsOutliveARotationAndASecondSearchShowsItsPage() {
        try (ActivityController<SearchActivity> controller = open()) {
            controller.get().binding.searchEdit.setText("周杰伦");
            controller.get().binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
            MainScreen.idle();
            // the system rebuilds the screen and each result page through its no-argument constructor
            controller.recreate();
            SearchActivity activity = controller.get();
            activity.binding.searchEdit.setText("周杰伦");
            activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
            MainScreen.settle();
            // the pages of the earlier search are let go; the page on show is the new search's own
            Fragment shown = MainScreen.pagerPage(activity, activity.binding.viewpager, 0);
            assertTrue(shown != null && shown.isAdded() && shown.getView() != null && shown.getView().isAttachedToWindow());
        }
    }

    @Test
    public void theResultPagesLetGoOfTheirPlayersWithTheScreen() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<SearchActivity> controller = open();
        controller.get().binding.searchEdit.setText("周杰伦");
        controller.get().binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        MainScreen.settle();
        // the two song pages, the two app pages and the sniffed-audio page are laid out, each with its own player
        assertEquals(5, players.size());
        controller.pause().stop().destroy();
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(player).getState());
        }
    }

    @Test
    public void theSongPlayerSheetsFrameAnswersToTheNumberTheSongPageFindsItBy() {
        try (ActivityController<SearchActivity> controller = open()) {
            BottomSheetDialog dialog = new BottomSheetDialog(controller.get(), R.style.BottomSheetEdit);
            dialog.setContentView(new View(controller.get()));
            dialog.show();
            // MusicOneFragment looks the frame up by this number when its player sheet shows
            assertNotNull(dialog.findViewById(2131230961));
        }
    }

    @Test
    public void clearingTheWordHidesTheResultTabs() {
        try (ActivityController<SearchActivity> controller = open()) {
            SearchActivity activity = controller.get();
            activity.binding.searchEdit.setText("周杰伦");
            activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
            MainScreen.idle();
            assertEquals(View.VISIBLE, activity.binding.tabs.getVisibility());
            activity.binding.searchEdit.setText("");
            assertEquals(View.GONE, activity.binding.tabs.getVisibility());
            assertEquals(View.GONE, activity.binding.viewpager.getVisibility());
        }
    }
}
