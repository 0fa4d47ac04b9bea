/*
 * Routes pull-to-refresh and load-more events to two different activities through one BaseActivity
 * reference. Refresh casts it to PictureBingActivity and load-more casts it to
 * StickerSearchActivity, so one instance can only serve the event whose activity it holds.
 */
package com.app.tool.activity;

import com.app.xkrjk18.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新与加载更多回调的转发类：把回调交给宿主 Activity 的对应方法。
 */
public final class RefreshCallbackRouter implements OnRefreshListener, OnLoadMoreListener {

    public final BaseActivity activity;

    public RefreshCallbackRouter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        PictureBingActivity.reloadFirstPage((PictureBingActivity) activity, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshState) {
        StickerSearchActivity.onLoadMore((StickerSearchActivity) activity, refreshState);
    }
}
