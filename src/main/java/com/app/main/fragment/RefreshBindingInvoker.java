package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentVxatAppBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import analytics.ResponseCallback;

import refresh.LoadMoreCallback;
import refresh.RefreshCallback;

import refreshapi.RefreshState;

import util.ItemClickBus;

/**
 * Fields are interpreted per callback: invoke treats first as a listener, refresh expects a game
 * fragment and movie binding, load-more a VxatApp fragment and binding, so one instance can only
 * serve one of these correctly.
 */
public final class RefreshBindingInvoker implements RefreshCallback, LoadMoreCallback, ItemClickBus.Callback {
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object obj) {
        ResponseCallback.Listener listener = (ResponseCallback.Listener) this.first;
        ResponseCallback responseCallback = (ResponseCallback) obj;
        // The listener is attached before start so events raised on starting are not lost.
        responseCallback.setListener(listener);
        responseCallback.start();
    }

    public RefreshBindingInvoker(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run(SmartRefreshLayout smartRefreshLayout) {
        GameFragment.refreshList((GameFragment) this.first, (FragmentMovieBinding) this.second, smartRefreshLayout);
    }

    @Override
    public final void loadMore(RefreshState refreshState) {
        VxatAppFragment.loadMore((VxatAppFragment) this.first, (FragmentVxatAppBinding) this.second, refreshState);
    }
}
