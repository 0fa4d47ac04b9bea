package com.app.movie.fragment;

import android.view.View;

import com.app.main.SearchActivity;
import com.app.xkrjk18.adapter.SwitchListAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.main.fragment.HlxSqAppFragment;

import java.util.HashMap;

import event.ItemClickBus;
import handler.ItemHandler;
import listener.RefreshListener;
import refresh.RefreshLayout;

// Shared listener implementation; kind selects which target is called.
public final class SearchDispatcher implements RefreshListener, BaseAdapter.OnItemClickListener,
        ItemClickBus.Event {
    /**
     * 0 routes onTrigger to MovieSearchFragment; any other value routes it to HlxSqAppFragment.
     * The casts depend on receiver and payload matching that choice.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    @Override
    public final void invoke(Object target) {
        // As an event, receiver must be an ItemHandler.Callback, payload a String, and the target
        // an ItemHandler.
        ItemHandler.Callback callback = (ItemHandler.Callback) receiver;
        String str = (String) payload;
        ((ItemHandler) target).handleItem(callback, str);
    }

    public SearchDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view, Object item, int position) {
        // Click use ignores kind and expects receiver to be a SearchActivity, payload a
        // SwitchListAdapter, and item a HashMap.
        SearchActivity.onSwitchItemSelected((SearchActivity) receiver, (SwitchListAdapter) payload, view, (HashMap) item, position);
    }

    @Override
    public final void onTrigger(RefreshLayout refreshLayout) {
        switch (kind) {
            case 0:
                MovieSearchFragment.loadNextPage((MovieSearchFragment) receiver, (FragmentMovieBinding) payload, refreshLayout);
                return;
            default:
                HlxSqAppFragment.loadMore((HlxSqAppFragment) receiver, (FragmentMusicTwoBinding) payload, refreshLayout);
                return;
        }
    }
}
