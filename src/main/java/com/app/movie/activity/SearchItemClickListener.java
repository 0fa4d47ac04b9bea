package com.app.movie.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.BitmapSlicer;

import java.util.HashMap;
import java.util.List;

import events.ItemClickBus;
import functional.ValueConsumer;
import session.SessionEventListener;

/**
 * One target serves three interfaces, but each method casts it to a different type, so one
 * instance is valid only for the method whose type matches.
 */
public final class SearchItemClickListener implements BaseAdapter.OnItemClickListener, ValueConsumer, ItemClickBus.Callback {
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

    @Override
    public final void invoke(Object obj) {
        // The stored target is the event source, and obj is the listener to notify.
        SessionEventListener.EventSource source = (SessionEventListener.EventSource) this.target;
        ((SessionEventListener) obj).onSessionEvent(source);
    }
}
