package com.app.main;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

/**
 * Adapter item listener; the owner must be a GameSearchActivity, or the cast throws.
 */
public final class GameSearchItemListener implements BaseAdapter.OnItemClickListener {
    public final Object owner;

    public GameSearchItemListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onClick(View view, Object obj, int i) {
        // The item object is cast to HashMap, so the adapter must bind map rows.
        GameSearchActivity.onItemClick((GameSearchActivity) this.owner, view, (HashMap) obj, i);
    }
}
