/*
 * Forwards each pull-to-refresh of a SmartRefreshLayout to AvatarFragment.loadPage, passing the
 * stored target as the fragment and the stored argument as its view binding.
 */
package com.app.xkrjk18.tool.fragment;

import com.app.xkrjk18.databinding.FragmentAvatarBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class AvatarListener implements OnRefreshListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public AvatarListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // The casts run on every refresh, so objects of other types fail with ClassCastException
        // here, not in the constructor.
        AvatarFragment.loadPage((AvatarFragment) this.target, (FragmentAvatarBinding) this.argument, smartRefreshLayout);
    }
}
