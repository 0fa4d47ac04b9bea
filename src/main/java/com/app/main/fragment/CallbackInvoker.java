/*
 * Forwards a pull-to-refresh from the smart refresh layout to VxatAppFragment.refreshList, handing
 * over the fragment and binding captured at construction plus the layout that fired.
 */
package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentVxatAppBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * onRefresh ignores kind and expects a fragment and binding pair.
 */
public final class CallbackInvoker implements OnRefreshListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // The casts run only when the refresh fires, so a mismatched pair throws
        // ClassCastException then, not at construction.
        VxatAppFragment.refreshList((VxatAppFragment) this.first, (FragmentVxatAppBinding) this.second, smartRefreshLayout);
    }
}
