package com.app.xkrjk18.tool.fragment;

import com.app.xkrjk18.databinding.FragmentAvatarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bus.ItemClickBus;

import listener.ItemTouchCallback;

import handler.ItemHandler;

import avatar.AvatarItem;

public final class AvatarListener implements ItemTouchCallback, ItemClickBus.Callback {
    public final int type;
    public final Object target;
    public final Object argument;

    public AvatarListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // type selects which handler action this shared listener performs
    @Override 
    public final void invoke(Object obj) {
        switch (this.type) {
            case 1:
                ((ItemHandler) obj).refreshData();
                return;
            case 2:
                ((ItemHandler) obj).loadMoreData();
                return;
            default:
                ((ItemHandler) obj).bindAvatar((ItemHandler.Callback) this.target, (AvatarItem) this.argument);
                return;
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        AvatarFragment.loadPage((AvatarFragment) this.target, (FragmentAvatarBinding) this.argument, smartRefreshLayout);
    }
}
