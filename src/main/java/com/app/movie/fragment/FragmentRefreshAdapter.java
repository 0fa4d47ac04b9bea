package com.app.movie.fragment;

import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.main.fragment.HlxAppFragment;
import com.app.xkrjk18.tool.fragment.PanFourFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eventbus.ItemClickBus;

import listeners.ItemTouchCallback;

import response.ResponseCallback;

import web.WebCallback;

/**
 * One adapter serves several callback interfaces; type picks the branch in each, and target and
 * payload must hold the types that branch casts them to, or a ClassCastException is thrown at call
 * time.
 */
public final class FragmentRefreshAdapter implements ItemTouchCallback, ItemClickBus.Callback {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void invoke(Object o) {
        // 按 type 选择对回调对象执行的操作
        switch (type) {
            case 3:
                ((ResponseCallback) o).cancel();
                return;
            // For type 4, target must be a ResponseCallback.Listener and payload a WebCallback;
            // prepare runs before start so the callback is configured when it begins.
            case 4: {
                ResponseCallback.Listener listener = (ResponseCallback.Listener) target;
                WebCallback webCallback = (WebCallback) payload;
                ResponseCallback callback = (ResponseCallback) o;
                callback.prepare(listener, webCallback);
                callback.start();
                return;
            }
            // Every type other than 3 and 4, including 0 to 2, finishes the callback here.
            default:
                ((ResponseCallback) o).finish();
                return;
        }
    }

    /**
     * 构造函数，用于初始化FragmentRefreshAdapter的实例
     *
     * @param type 分派类型
     * @param target 处理刷新的片段
     * @param payload 片段对应的布局绑定对象
     */
    public FragmentRefreshAdapter(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void refresh(SmartRefreshLayout refreshLayout) {
        // 按 type 分派到对应页面的刷新处理
        switch (type) {
            case 0:
                MovieFragment.refreshFirstPage((MovieFragment) target, (FragmentMovieBinding) payload, refreshLayout);
                return;
            case 1:
                HlxAppFragment.refreshData((HlxAppFragment) target, (FragmentMusicTwoBinding) payload, refreshLayout);
                return;
            // Any type other than 0 or 1 is treated as the PanFourFragment page, so target and
            // payload must match that page.
            default:
                PanFourFragment.refreshData((PanFourFragment) target, (FragmentPanBinding) payload, refreshLayout);
                return;
        }
    }

}
