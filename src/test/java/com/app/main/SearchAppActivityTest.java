package com.app.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SearchAppActivityTest {

    /**
     * lanzou is static and open() appends to it, so without clearing, each test would add two more
     * categories to the next one's.
     */
    @After
    public void clearConfig() {
        FirstActivity.lanzou.clear();
    }

    /**
     * The config is filled before setup, so the activity is created with two categories.
     */
    private static ActivityController<SearchAppActivity> open() {
        // two library categories, as the config fills them: each holds its mirror addresses under the one hidden key
        for (int i = 0; i < 2; i++) {
            HashMap<String, Object> category = new HashMap<>();
            category.put("", new ArrayList<>(Arrays.asList("", "")));
            FirstActivity.lanzou.add(category);
        }
        // what TwoFragment's search card sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAppActivity.class);
        return Robolectric.buildActivity(SearchAppActivity.class, intent).setup();
    }

    @Test
    public void searchKeyFailsOnTheHiddenInputServiceNameBeforeAnyCategoryIsOffered() {
        try (ActivityController<SearchAppActivity> controller = open()) {
            SearchAppActivity activity = controller.get();
            activity.binding.searchText.setText("QQ");
            // the key hides the keyboard through getSystemService(hidden name), which is no service: null
            NullPointerException stop = assertThrows(NullPointerException.class,
                    () -> activity.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
            // The message ties the failure to the keyboard call rather than to any other null.
            assertTrue(stop.getMessage(), stop.getMessage().contains("InputMethodManager.isActive()"));
            // The failure comes before the category dialog is shown and before the result list
            // gets an adapter.
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    @Test
    public void emptyKeywordStartsNoSearch() {
        try (ActivityController<SearchAppActivity> controller = open()) {
            SearchAppActivity activity = controller.get();
            activity.binding.searchText.setText("");
            // the empty check comes before the keyboard is hidden: no failure, no category dialog, no request
            activity.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(activity.binding.rv.getAdapter());
        }
    }
}
