package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentAvatarBinding;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.xkrjk18.tool.fragment.AvatarFragment;

import analytics.ResponseCallback;

import refresh.LoadMoreCallback;

import refreshapi.RefreshState;

import source.ResponseData;

import util.ItemClickBus;

/**
 * invoke ignores kind and treats the fields as a listener and response data; loadMore uses kind to
 * pick the music or avatar fragment, so field types depend on which interface is used.
 */
public final class MusicBindingCallback implements LoadMoreCallback, ItemClickBus.Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object obj) {
        ResponseCallback.Listener listener = (ResponseCallback.Listener) this.first;
        ResponseData responseData = (ResponseData) this.second;
        ((ResponseCallback) obj).onDataLoaded(listener, responseData);
    }

    public MusicBindingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void loadMore(RefreshState refreshState) {
        switch (this.kind) {
            case 0:
                MusicTwoFragment.invokeLoadMore((MusicTwoFragment) this.first, (FragmentMusicTwoBinding) this.second, refreshState);
                return;
            default:
                AvatarFragment.runLoadMore((AvatarFragment) this.first, (FragmentAvatarBinding) this.second, refreshState);
                return;
        }
    }
}
