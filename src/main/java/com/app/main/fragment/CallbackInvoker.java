package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentVxatAppBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import analytics.ResponseCallback;

import refresh.RefreshCallback;

import util.ItemClickBus;

/**
 * Kind 1 forwards a page-loaded event with the stored listener and string; any other kind only
 * signals completion. run ignores kind and expects a fragment and binding pair.
 */
public final class CallbackInvoker implements RefreshCallback, ItemClickBus.Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                ResponseCallback.Listener listener = (ResponseCallback.Listener) this.first;
                String str = (String) this.second;
                ((ResponseCallback) obj).onPageLoaded(listener, str);
                return;
            }
            default:
                ((ResponseCallback) obj).onComplete();
                return;
        }
    }

    public CallbackInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run(SmartRefreshLayout smartRefreshLayout) {
        VxatAppFragment.refreshList((VxatAppFragment) this.first, (FragmentVxatAppBinding) this.second, smartRefreshLayout);
    }
}
