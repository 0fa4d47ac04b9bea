package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.main.FirstActivity;
import com.app.movie.fragment.MovieSearchFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Robolectric runs these screens on the JVM with a paused main looper, so posted work and network
 * callbacks reach the views only when a test idles the looper.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieSearchActivityTest {

    @Before
    public void fillTheConfig() {
        // the film sources as FirstActivity reads them; a source's name and address are under the hidden key ("")
        FirstActivity.movies_api = new Gson().fromJson("[{\"\":\"source one\"},{\"\":\"source two\"}]",
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
    }

    /**
     * movies_api is static and outlives each test, so it is emptied here to keep the two sources
     * out of other test classes.
     */
    @After
    public void emptyTheConfig() {
        FirstActivity.movies_api = new ArrayList<>();
    }

    @Test
    public void emptyTermIsRefusedAndASearchRefreshesEverySourceTabWhoseFailedRequestListsNothing() {
        // MovieActivity's search sheet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieSearchActivity.class).putExtra("name", "星际");
        try (ActivityController<MovieSearchActivity> controller = Robolectric.buildActivity(MovieSearchActivity.class, intent).setup()) {
            MovieSearchActivity activity = controller.get();
            assertEquals("星际", activity.binding.textInputEditText.getText().toString());
            assertEquals(2, activity.binding.tab.getTabCount());
            assertEquals("source one", String.valueOf(activity.binding.tab.getTabAt(0).getText()));
            // The listeners are attached only after this wait, so the states recorded below come
            // from the searches this test starts, not from the first load.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first searches run and fail
            List<MovieSearchFragment> sources = new ArrayList<>();
            List<List<RefreshState>> states = new ArrayList<>();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof MovieSearchFragment) {
                    List<RefreshState> seen = new ArrayList<>();
                    ((MovieSearchFragment) page).binding.srl.setOnMultiListener(new SimpleMultiListener() {
                        @Override
                        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                            seen.add(newState);
                        }
                    });
                    sources.add((MovieSearchFragment) page);
                    states.add(seen);
                }
            }
            assertEquals(2, sources.size());

            activity.binding.textInputEditText.setText("");
            activity.binding.fab.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // No state at all means the empty term sent no request to either source.
            assertTrue(states.get(0).isEmpty() && states.get(1).isEmpty());

            activity.binding.textInputEditText.setText("沙丘");
            // Typing a term clears the error before the button is pressed again.
            assertFalse(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.fab.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            for (int i = 0; i < sources.size(); i++) {
                // Each source page gets the new term in its arguments under "string", so every tab
                // searches for it.
                assertEquals("沙丘", sources.get(i).requireArguments().getString("string"));
                assertTrue(states.get(i).contains(RefreshState.Refreshing)); // the search was sent
                assertEquals(RefreshState.None, sources.get(i).binding.srl.getState()); // and its failure ended the refresh
                // A failed request never sets an adapter, so the list stays without one.
                assertNull(sources.get(i).binding.rv.getAdapter());
            }
        }
    }
}
