package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentVxatAppBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Fields are interpreted per callback: refresh expects a game fragment and movie binding,
 * load-more a VxatApp fragment and binding, so one instance can only serve one of these correctly.
 */
public final class RefreshBindingInvoker implements OnRefreshListener, OnLoadMoreListener {
    public final Object first;
    public final Object second;

    public RefreshBindingInvoker(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        GameFragment.refreshList((GameFragment) this.first, (FragmentMovieBinding) this.second, smartRefreshLayout);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshState) {
        VxatAppFragment.loadMore((VxatAppFragment) this.first, (FragmentVxatAppBinding) this.second, refreshState);
    }
}
