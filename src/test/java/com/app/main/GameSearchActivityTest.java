package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameSearchActivityTest {

    private static ActivityController<GameSearchActivity> open() {
        // ItemOnClick's game-search chip
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameSearchActivity.class).putExtra("", "tool");
        // setup() runs the screen through to resumed, and each test builds its own.
        return Robolectric.buildActivity(GameSearchActivity.class, intent).setup();
    }

    @Test
    public void typedNameIsSearchedAfterTheTypingPauseAndAFailedSearchListsNoGames() {
        try (ActivityController<GameSearchActivity> controller = open()) {
            GameSearchActivity activity = controller.get();
            // With an empty field, the button refuses to search and only enables the error.
            activity.binding.fab.performClick();
            // the error text is hidden (""), so the field shows only its enabled error state
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());

            activity.binding.textInputEditText.setText("tetris");
            // Typing clears the error at once, before any search is made.
            assertFalse(activity.binding.textInputLayout.isErrorEnabled());
            // No search has started at 900 ms and one has by 1100 ms, so the typing pause lies
            // between the two.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertNull(ShadowDialog.getLatestDialog()); // still typing: no search yet
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

            Dialog loading = ShadowDialog.getLatestDialog();
            assertFalse(loading.isShowing()); // shown for the search, closed by its failure
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
        }
    }

    @Test
    public void eachKeystrokeRestartsThePauseAndTheButtonSearchesAtOnceInsteadOfWaiting() {
        try (ActivityController<GameSearchActivity> controller = open()) {
            GameSearchActivity activity = controller.get();
            // Each keystroke restarts the pause. At 1200 ms after "t" but only 600 ms after "te"
            // no search has run; 500 ms later "te" is 1100 ms old and past the pause.
            activity.binding.textInputEditText.setText("t");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            activity.binding.textInputEditText.setText("te");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(0, ShadowDialog.getShownDialogs().size());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(1, ShadowDialog.getShownDialogs().size()); // one search for the two keystrokes

            activity.binding.textInputEditText.setText("tet");
            // The button searches at once. The two-second wait below shows that no third dialog
            // follows for "tet".
            activity.binding.fab.performClick();
            assertEquals(2, ShadowDialog.getShownDialogs().size());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(2, ShadowDialog.getShownDialogs().size()); // the typed text's pending search was dropped
        }
    }
}
