/*
 * Acts as both the refresh and the load-more listener, casting the single stored fragment and
 * binding pair to different types in each callback. Refresh goes to PanTwoFragment.refreshList
 * with a FragmentPanBinding and load-more goes to GameFragment.loadMore with a
 * FragmentMovieBinding, so each instance works only for the callback whose types match its pair.
 */
package com.app.main.fragment;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.xkrjk18.tool.fragment.PanTwoFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PanBindingRefresher implements OnLoadMoreListener, OnRefreshListener {
    public final BaseFragment fragment;
    public final ViewBinding binding;

    public PanBindingRefresher(BaseFragment fragment, ViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        PanTwoFragment.refreshList((PanTwoFragment) fragment, (FragmentPanBinding) binding, smartRefreshLayout);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshState) {
        GameFragment.loadMore((GameFragment) fragment, (FragmentMovieBinding) binding, refreshState);
    }
}
