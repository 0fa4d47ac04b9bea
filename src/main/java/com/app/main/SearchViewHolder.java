/*
 * Adapts adapter item clicks to a static AppDetailsActivity handler, passing the clicked view,
 * item and position straight through.
 */
package com.app.main;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

/**
 * Item click listener; the owner must be an AppDetailsActivity.
 */
public final class SearchViewHolder implements BaseAdapter.OnItemClickListener {
    public final Object owner;

    public SearchViewHolder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view, Object obj, int pos) {
        // Each item is expected to be a HashMap; any other item type throws ClassCastException.
        AppDetailsActivity.onDetailsItemClick((AppDetailsActivity) owner, view, (HashMap) obj, pos);
    }
}
