package com.app.main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import media.PlaybackDefaults;
import media.Player;
import media.PlayerImpl;

import util.ItemClickBus;

/**
 * Serves two interfaces with one owner: a SearchActivity when used for tabs, a PlayerImpl when
 * used as a bus callback.
 */
public final class TrackTabListener implements TabLayoutMediator.TabConfigurationStrategy, ItemClickBus.Callback {
    public final Object owner;

    public TrackTabListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int index) {
        SearchActivity.configureTab((SearchActivity) owner, tab, index);
    }

    @Override
    public void invoke(Object obj) {
        // Each listener gets the tracks held in the player state at the moment of the call, not a
        // snapshot taken earlier.
        PlayerImpl player = (PlayerImpl) owner;
        Player.Listener listener = (Player.Listener) obj;
        // reading the constant loads its class first
        int defaultIndex = PlaybackDefaults.DEFAULT_INDEX;
        listener.onTracksChanged(player.state.tracks);
    }
}
