/*
 * Implements three unrelated callbacks on one object: adapter item clicks, permission results and
 * load-more from a refresh layout; only item clicks read kind, while permission and load-more
 * events each go to a fixed screen.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MultiClickHandler implements BaseAdapter.OnItemClickListener, com.app.main.PermissionCallback, OnLoadMoreListener {
    public final int kind;
    public final Object target;
    public MultiClickHandler(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view, Object item, int index) {
        switch (kind) {
            case 0: AvatarMakeActivity.FramePackDownloadListener.onSelected((AvatarMakeActivity.FramePackDownloadListener) target, view, (HashMap) item, index); break;
            case 1: SgameInfoActivity.onSelected((SgameInfoActivity) target, view, (HashMap) item, index); break;
            default: AppManagerActivity.onItemClick((AppManagerActivity) target, view, (AppInfo) item, index);
        }
    }
    /**
     * Grants forward to ProtractorActivity with the list cast to ArrayList; denials do nothing.
     */
    @Override public final void onGranted(List p, boolean all) { ProtractorActivity.onPermissionResult((ProtractorActivity) target, (ArrayList) p, all); }
    @Override public final void onDenied(List p, boolean never) {}
    /**
     * Load-more always casts target to WallpaperTwoActivity, so the instance used here must be
     * built with that screen.
     */
    @Override public final void onLoadMore(RefreshLayout state) { WallpaperTwoActivity.loadMore((WallpaperTwoActivity) target, state); }
}
