/*
 * Hands each tab that TabLayoutMediator creates, with its position, to MusicActivity's static
 * configureTab, so tab setup for that screen happens in one place.
 */
package com.app.music.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The single activity field is cast to MusicActivity in onConfigureTab.
 */
public final class TabSelectedListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object activity;

    public TabSelectedListener(Object obj) {
        this.activity = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MusicActivity.configureTab((MusicActivity) this.activity, tab, position);
    }
}
