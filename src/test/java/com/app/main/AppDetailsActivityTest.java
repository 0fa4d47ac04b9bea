package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.xkrjk18.adapter.AppListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsActivityTest {

    /**
     * The extras as the app list writes them for a tapped app (AppListFragment.onItemClick): name, size, date, icon,
     * page address, the category's list as JSON, then the category's position. Every key is hidden (""), so each
     * putExtra replaces the one before and only the position arrives.
     */
    private static Intent fromTheAppList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class);
        intent.putExtra("", "QQ");
        intent.putExtra("", "12 M");
        intent.putExtra("", "2024-01-01");
        intent.putExtra("", "" + "icon");
        intent.putExtra("", "" + "" + "" + "file");
        intent.putExtra("", "[{\"\":\"QQ\"}]");
        intent.putExtra("", 0);
        assertEquals(1, intent.getExtras().size());
        return intent;
    }

    @Test
    public void detailsFromTheAppListFetchNothingAndHideTheRelatedApps() {
        try (ActivityController<AppDetailsActivity> controller =
                     Robolectric.buildActivity(AppDetailsActivity.class, fromTheAppList()).setup()) {
            AppDetailsActivity activity = controller.get();
            // the page request has no address (the string extra is missing): its failure fills no field
            MainScreen.settle();
            assertEquals("", activity.binding.name.getText().toString());
            assertEquals("", activity.binding.info.getText().toString());
            // the related-apps list is read from a string extra that is not there
            assertEquals(View.GONE, activity.binding.hot.getVisibility());
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
        }
    }

    @Test
    public void theRelatedAppsAreEachEntryOfTheCategoryOnce() {
        // a category of five apps under the list's hidden key, the one extra that arrives here
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class)
                .putExtra("", "[{\"\":\"a\"},{\"\":\"b\"},{\"\":\"c\"},{\"\":\"d\"},{\"\":\"e\"}]");
        try (ActivityController<AppDetailsActivity> controller =
                     Robolectric.buildActivity(AppDetailsActivity.class, intent).setup()) {
            AppDetailsActivity activity = controller.get();
            assertEquals(View.VISIBLE, activity.binding.hot.getVisibility());
            Set<Object> shown = new HashSet<>();
            for (HashMap<String, Object> app : ((AppListAdapter) activity.binding.rv.getAdapter()).getData()) {
                shown.add(app.get(""));
            }
            // drawn in a random order, never twice
            assertEquals(Set.of("a", "b", "c", "d", "e"), shown);
        }
    }

    @Test
    public void downloadWithoutStoragePermissionAsksForItFirst() {
        try (ActivityController<AppDetailsActivity> controller =
                     Robolectric.buildActivity(AppDetailsActivity.class, fromTheAppList()).setup()) {
            AppDetailsActivity activity = controller.get();
            // the dialog's animation name is hidden text: Lottie fails, as in MainActivity
            MainScreen.runUntilHiddenAnimationFails(activity.binding.download::performClick);
            Dialog asked = ShadowDialog.getLatestDialog();
            assertTrue(asked.isShowing());
            assertNotNull(asked.findViewById(R.id.lottie));
            // nothing is downloaded or opened before the permission is granted
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        }
    }
}
