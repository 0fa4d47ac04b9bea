/*
 * Lets a TabLayoutMediator configure tabs through a static SearchActivity method, passing the tab
 * and its position along with the stored owner.
 */
package com.app.main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab configuration strategy; the owner must be a SearchActivity.
 */
public final class TrackTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;

    public TrackTabListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int index) {
        // The mediator calls this for each tab, with index as that tab's position.
        SearchActivity.configureTab((SearchActivity) owner, tab, index);
    }
}
