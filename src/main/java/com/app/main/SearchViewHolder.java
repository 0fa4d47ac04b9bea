package com.app.main;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseAdapter;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

import java.util.HashMap;

import media.Player;

import util.ItemClickBus;

import video.VideoSize;

/**
 * Owner type depends on use: AppDetailsActivity for item clicks, VideoSize for bus callbacks,
 * SearchView for window insets.
 */
public final class SearchViewHolder implements BaseAdapter.OnItemClickListener, ItemClickBus.Callback, ViewUtils.OnApplyWindowInsetsListener {
    public final Object owner;

    public SearchViewHolder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view, Object obj, int pos) {
        AppDetailsActivity.onDetailsItemClick((AppDetailsActivity) owner, view, (HashMap) obj, pos);
    }

    @Override
    public void invoke(Object obj) {
        // The owner here is the size value passed to each listener, not a view or activity.
        VideoSize videoSize = (VideoSize) owner;
        ((Player.Listener) obj).onVideoSizeChanged(videoSize);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding config) {
        return SearchView.ﻝبـق((SearchView) owner, view, insets, config);
    }
}
