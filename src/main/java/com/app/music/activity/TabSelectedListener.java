package com.app.music.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eventbus.ItemClickBus;

import playback.PlaybackEngine;
import playback.PlaybackHost;
import playback.PlaybackSnapshot;

/**
 * The single activity field is cast to PlaybackSnapshot in invoke and to MusicActivity in
 * onConfigureTab, so each use needs an object of the matching type.
 */
public final class TabSelectedListener implements ItemClickBus.Callback, TabLayoutMediator.TabConfigurationStrategy {
    public final Object activity;

    @Override
    public final void invoke(Object obj) {
        PlaybackSnapshot snapshot = (PlaybackSnapshot) this.activity;
        PlaybackHost.Listener listener = (PlaybackHost.Listener) obj;
        // 读取的值未被使用
        int unusedFlag = PlaybackEngine.engineFlag;
        // The listener receives the playback parameters taken from the snapshot.
        listener.onPlaybackParametersChanged(snapshot.playbackParameters);
    }

    public TabSelectedListener(Object obj) {
        this.activity = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MusicActivity.configureTab((MusicActivity) this.activity, tab, position);
    }
}
