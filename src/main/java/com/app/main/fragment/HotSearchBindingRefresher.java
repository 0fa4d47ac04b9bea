/*
 * Serves as both the refresh and the load-more listener for a smart refresh layout, casting the
 * one stored fragment and binding pair to different types in each callback. Refresh goes to
 * HotSearchFragment.refreshList and load-more goes to StickerFragment.loadMore, so an instance
 * works only for the callback whose types match the pair it holds.
 */
package com.app.main.fragment;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentHotSearchBinding;
import com.app.xkrjk18.databinding.FragmentWallBinding;
import com.app.xkrjk18.tool.fragment.HotSearchFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HotSearchBindingRefresher implements OnLoadMoreListener, OnRefreshListener {
    public final BaseFragment fragment;
    public final ViewBinding binding;

    public HotSearchBindingRefresher(BaseFragment fragment, ViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        HotSearchFragment.refreshList((HotSearchFragment) fragment, (FragmentHotSearchBinding) binding, smartRefreshLayout);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshState) {
        // Needs a StickerFragment with a FragmentWallBinding; the hot-search pair that refresh
        // expects would throw ClassCastException here.
        StickerFragment.loadMore((StickerFragment) fragment, (FragmentWallBinding) binding, refreshState);
    }
}
