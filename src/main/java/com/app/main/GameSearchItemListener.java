package com.app.main;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

import u62fu631u645u62b.ufeb5u628u647ufea9_2;

import ufeb1ufe99u64au630.u628ufe99u630u646_2;

import ufed9u63au638u632.u628ufe8fufec5u644_2;

/**
 * Serves two roles through one owner field: as an adapter item listener the owner must be a
 * GameSearchActivity, and as the other callback it must be the cue target type, or the cast
 * throws.
 */
public final class GameSearchItemListener implements BaseAdapter.OnItemClickListener, ufeb5u628u647ufea9_2.ufeddu628u640u642_2 {
    public final Object owner;

    public GameSearchItemListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onClick(View view, Object obj, int i) {
        // The item object is cast to HashMap, so the adapter must bind map rows.
        GameSearchActivity.onItemClick((GameSearchActivity) this.owner, view, (HashMap) obj, i);
    }

    @Override
    public final void invoke(Object obj) {
        ((u628ufe8fufec5u644_2.u628ufe99u630u646_2) obj).onCues((u628ufe99u630u646_2) this.owner);
    }
}
