/*
 * Serves as an item-click or load-more listener for one stored target. onClick picks its handler
 * by selector and reads the item as a HashMap, while onLoadMore always treats the target as an
 * AppSearchActivity.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

// Routes callbacks to the target chosen by selector.
public final class ItemClickRouter implements BaseAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public ItemClickRouter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view, Object targetObj, int position) {
        switch (this.selector) {
            case 0:
                ResponseHandler.copyItemToClipboard((ResponseHandler) this.target, view, (HashMap) targetObj, position);
                return;
            // Any selector other than 0 comes here and needs a
            // WallpaperTwoActivity.RefreshCallback target.
            default:
                WallpaperTwoActivity.RefreshCallback2.downloadItem((WallpaperTwoActivity.RefreshCallback2) this.target, view, (HashMap) targetObj, position);
                return;
        }
    }

    /**
     * The selector plays no part here, so a target of any other type throws ClassCastException.
     */
    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshState) {
        AppSearchActivity.loadMore((AppSearchActivity) this.target, refreshState);
    }

    public final int selector;

    public final Object target;

}
