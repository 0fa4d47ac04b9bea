/*
 * Shared listener that implements the app's permission callback and the refresh library's refresh
 * and load-more listeners. Each event is forwarded, with the stored target and payload, to a
 * static helper. A granted permission goes to MusicActivity with a bottom sheet dialog, a refresh
 * goes to WallFragment, and a load-more goes to PanTwoFragment or AppListFragment.
 */
package com.app.music.activity;

import com.app.xkrjk18.databinding.FragmentAppListBinding;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.xkrjk18.databinding.FragmentWallBinding;
import com.app.main.fragment.WallFragment;
import com.app.xkrjk18.tool.fragment.PanTwoFragment;
import com.app.xkrjk18.widget.AppListFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each callback method casts target and payload differently; only onLoadMore looks at type, so
 * an instance is correct only for the interface its arguments were built for.
 */
public final class PermissionCallback implements com.app.main.PermissionCallback, OnRefreshListener, OnLoadMoreListener {
    /**
     * Only 2 selects PanTwoFragment's loader; every other value selects AppListFragment's loader.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void onLoadMore(RefreshLayout state) {
        switch (this.type) {
            case 2:
                PanTwoFragment.loadMore(
                (PanTwoFragment) this.target,
                (FragmentPanBinding) this.payload,
                state);
                break;
            default:
                AppListFragment.loadAppList(
                (AppListFragment) this.target,
                (FragmentAppListBinding) this.payload,
                state);
                break;
        }
    }

    /**
     * A denial is ignored: no helper is called, whatever the list or flag.
     */
    @Override
    public final void onDenied(List list, boolean x) {}

    @Override
    public final void onGranted(List list, boolean x) {
        // The granted list is cast to ArrayList, so the permission library must pass that list
        // class or a ClassCastException follows.
        MusicActivity.handleGranted(
        (MusicActivity) this.target,
        (BottomSheetDialog) this.payload,
        (ArrayList) list,
        x);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        WallFragment.refreshData(
        (WallFragment) this.target,
        (FragmentWallBinding) this.payload,
        refreshLayout);
    }

    public PermissionCallback(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
