package com.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.main.MainScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {

    /**
     * A category's page as TwoFragment builds it, from the category's mirror addresses and top apps: two addresses,
     * empty (they are the config's, which is not reached), and no top apps.
     */
    private static AppListFragment openCategory(ActivityController<FragmentActivity> host) {
        AppListFragment page = new AppListFragment(new ArrayList<>(Arrays.asList("", "")), 0, new ArrayList<>());
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static AppListFragment openCategory() {
        return openCategory(Robolectric.buildActivity(FragmentActivity.class).setup());
    }

    /**
     * Runs a refresh through: its request goes out, fails (the address is empty) and the refresh ends. The layout's
     * states are recorded as they change, since a whole refresh can pass between two looks at them.
     */
    private static void awaitFailedRefresh(AppListFragment page) {
        List<RefreshState> states = new ArrayList<>();
        page.binding.srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                states.add(newState);
            }
        });
        MainScreen.idleUntil("the refresh runs and ends",
                () -> states.contains(RefreshState.Refreshing) && page.binding.srl.getState() == RefreshState.None);
    }

    private static int checkedMirror(AppListFragment page) {
        page.binding.sx.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView mirrors = choice.getListView();
        assertEquals(2, mirrors.getCount());
        int checked = mirrors.getCheckedItemPosition();
        choice.dismiss();
        return checked;
    }

    @Test
    public void failedCategoryPageShowsTheErrorViewAndNoList() {
        AppListFragment page = openCategory();
        awaitFailedRefresh(page);
        assertEquals(View.INVISIBLE, page.binding.rv.getVisibility());
        assertEquals(View.VISIBLE, page.binding.layout.getVisibility());
        assertNull(page.binding.rv.getAdapter());
    }

    @Test
    public void eachFailureTurnsToTheNextMirrorAndTheLastTurnsBackToTheFirst() {
        AppListFragment page = openCategory();
        awaitFailedRefresh(page);
        assertEquals(1, checkedMirror(page));
        // the retry button
        page.binding.sxs.performClick();
        awaitFailedRefresh(page);
        assertEquals(0, checkedMirror(page));
    }

    @Test
    public void aCategoryPageOutlivesARotationWithItsMirrors() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        awaitFailedRefresh(openCategory(host));
        // the system rebuilds the screen and the page through its no-argument constructor
        host.recreate();
        AppListFragment page = (AppListFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        awaitFailedRefresh(page);
        assertEquals(1, checkedMirror(page));
    }
}
