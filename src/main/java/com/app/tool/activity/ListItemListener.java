/*
 * Shares one listener class across list screens. Item clicks are routed by kind to one of four
 * handlers. Pull-to-refresh and load-more each go to a single fixed activity regardless of kind.
 * The object passed as target therefore has to match the callback the listener is registered for.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ListItemListener implements
        BaseAdapter.OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener {
    // selects the handler this listener forwards to
    public final int kind;
    public final Object target;

    public ListItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view, Object item, int position) {
        switch(kind){
            case 0:AppManagerActivity.AppListLoader.onAppClick((AppManagerActivity.AppListLoader) target,view,(AppInfo) item,position); break;
            case 1:PictureBingActivity.RefreshCallback.showDetailDialog((PictureBingActivity.RefreshCallback) target,view,(HashMap) item,position); break;
            case 2:ShortVideoTestActivity.onItemClick((ShortVideoTestActivity) target,view,(HashMap) item,position); break;
            // Kinds 3 and above, and negative kinds, open the IPTV player with the clicked map
            // item.
            default:IptvActivity.launchPlayer((IptvActivity) target,view,(HashMap) item,position); break;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout){
        // Ignores kind; target must be an AvatarTwoActivity when this instance serves as a refresh
        // listener.
        AvatarTwoActivity.runRefreshLoad((AvatarTwoActivity) target,smartRefreshLayout);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshState){
        WallpaperSearchActivity.loadMore((WallpaperSearchActivity) target,refreshState);
    }
}
