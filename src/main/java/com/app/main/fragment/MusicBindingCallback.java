/*
 * Forwards a load-more request from the smart refresh layout to a static load-more method, passing
 * the fragment and binding stored at construction along with the layout that fired.
 */
package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentAvatarBinding;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.xkrjk18.tool.fragment.AvatarFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * onLoadMore uses kind to pick the music or avatar fragment.
 */
public final class MusicBindingCallback implements OnLoadMoreListener {
    public final int kind;
    /**
     * Cast when load-more fires: a MusicTwoFragment for kind 0, an AvatarFragment for any other
     * kind.
     */
    public final Object first;
    /**
     * Must be the binding that matches the fragment type in first, or the cast throws
     * ClassCastException.
     */
    public final Object second;

    public MusicBindingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshState) {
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
