/*
 * Implements five unrelated callback interfaces around one untyped target, and each method casts
 * that target to a different host type. An instance therefore only works for the interface whose
 * host matches its target. A router built over a PictureBingActivity works as an
 * OnLoadMoreListener, but throws ClassCastException if it is registered for refresh or item
 * clicks. There is no kind field; the interface method that gets invoked decides the route.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseAdapter;
import com.google.android.material.internal.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 多种回调接口的转发类：每个回调都转发给同一宿主对象的对应方法。
 */
public final class ActivityCallbackRouter
        implements BaseAdapter.OnItemClickListener, ActivityResultCallback,
        OnRefreshListener, OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener {

    public final Object target;

    public ActivityCallbackRouter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Uri, so the launcher this is registered with must deliver a Uri.
        AvatarMakeActivity.handleResult((AvatarMakeActivity) target, (Uri) result);
    }

    @Override
    public void onClick(View view, Object item, int position) {
        WallpaperTwoActivity.RefreshCallback.onItemClick((WallpaperTwoActivity.RefreshCallback) target, view, (HashMap) item, position);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat,
                                                  ViewUtils.RelativePadding padding) {
        // The handler's returned insets are passed back unchanged to whoever dispatched them.
        return ShortVideoTestActivity.applyInsets((ShortVideoTestActivity) target, view, windowInsetsCompat, padding);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        IconSearchActivity.refreshFirstPage((IconSearchActivity) target, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout state) {
        PictureBingActivity.loadNextPage((PictureBingActivity) target, state);
    }
}
