package com.app.movie.fragment;

import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.xkrjk18.tool.fragment.PanFourFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

// Shared listener implementation; kind selects which target is called.
public final class ReloadDispatcher implements OnLoadMoreListener {
    /**
     * 0 sends onLoadMore to MovieFragment; any other value sends it to PanFourFragment. The types
     * of receiver and payload must match that choice, or the casts fail.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ReloadDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (kind) {
            case 0:
                MovieFragment.loadNextPage((MovieFragment) receiver, (FragmentMovieBinding) payload, refreshLayout);
                return;
            default:
                PanFourFragment.loadMore((PanFourFragment) receiver, (FragmentPanBinding) payload, refreshLayout);
                return;
        }
    }
}
