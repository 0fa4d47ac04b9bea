package com.app.movie.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.BitmapSlicer;

import java.util.HashMap;
import java.util.List;

import java.util.function.Consumer;

/**
 * One target serves three interfaces, but each method casts it to a different type, so one
 * instance is valid only for the method whose type matches.
 */
public final class SearchItemClickListener implements BaseAdapter.OnItemClickListener, Consumer {
    public final Object target;

    @Override
    public void onClick(View view, Object map, int i) {
        // The item passed in must be a HashMap, or the cast throws ClassCastException.
        MovieSearchActivity.onResultItemClick((MovieSearchActivity) this.target, view, (HashMap) map, i);
    }

    public SearchItemClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        BitmapSlicer.onSlicesReady((BitmapSlicer) this.target, (List) obj);
    }
}
