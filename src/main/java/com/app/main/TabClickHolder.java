package com.app.main;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

/**
 * Serves two interfaces with one owner; the owner must be a SearchAppActivity.SearchPageCallback.SearchResultCallback for item clicks
 * and a GameActivity for tab setup, otherwise the matching callback throws ClassCastException.
 */
public final class TabClickHolder implements BaseAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;

    public TabClickHolder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view, Object obj, int pos) {
        SearchAppActivity.SearchPageCallback.SearchResultCallback.handleItemClick((SearchAppActivity.SearchPageCallback.SearchResultCallback) owner, view, (HashMap) obj, pos);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int index) {
        GameActivity.configureTab((GameActivity) owner, tab, index);
    }
}
