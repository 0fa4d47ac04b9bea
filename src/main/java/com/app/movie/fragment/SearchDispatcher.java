/*
 * Routes callbacks from one listener object to static entry points on the screens that share it.
 * onLoadMore picks its target by kind, but onClick ignores kind and always casts receiver to
 * SearchActivity and payload to SwitchListAdapter before calling onSwitchItemSelected. An instance
 * therefore works as a click listener only when built with those types, and as a load-more
 * listener only when built with the fragment and binding matching its kind.
 */
package com.app.movie.fragment;

import android.view.View;

import com.app.main.SearchActivity;
import com.app.xkrjk18.adapter.SwitchListAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.main.fragment.HlxSqAppFragment;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

// Shared listener implementation; kind selects which target is called.
public final class SearchDispatcher implements OnLoadMoreListener, BaseAdapter.OnItemClickListener {
    /**
     * 0 routes onLoadMore to MovieSearchFragment; any other value routes it to HlxSqAppFragment.
     * The casts depend on receiver and payload matching that choice.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public SearchDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view, Object item, int position) {
        // The item is cast to a raw HashMap without a check, so a non-map item fails here with
        // ClassCastException.
        SearchActivity.onSwitchItemSelected((SearchActivity) receiver, (SwitchListAdapter) payload, view, (HashMap) item, position);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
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
