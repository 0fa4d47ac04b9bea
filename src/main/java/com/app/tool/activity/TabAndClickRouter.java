/*
 * One object that can serve as item-click, load-more, window-insets or tab-configuration callback
 * for a single stored target. Only onClick reads the selector. Each of the other three casts the
 * target to a fixed type, and onConfigureTab expects a List rather than an activity. So an
 * instance is usable only for the callbacks whose cast matches its target.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

// Routes callbacks to the target chosen by selector.
public final class TabAndClickRouter implements BaseAdapter.OnItemClickListener, OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public TabAndClickRouter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view, Object targetObj, int position) {
        // 0 reads the item as an AppInfo for the app list loader, and every other value reads it
        // as a HashMap for AtlasParseActivity.ParseCallback.
        switch (this.selector) {
            case 0:
                AppManagerActivity.AppListLoader.onTabItemClick((AppManagerActivity.AppListLoader) this.target, view, (AppInfo) targetObj, position);
                return;
            default:
                AtlasParseActivity.ParseCallback.handleItemClick((AtlasParseActivity.ParseCallback) this.target, view, (HashMap) targetObj, position);
                return;
        }
    }

    /**
     * Always forwards to AvatarTwoActivity; the selector has no effect here.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshState) {
        AvatarTwoActivity.invokeLoadMore((AvatarTwoActivity) this.target, refreshState);
    }

    @Override // ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return DiskSearchActivity.applyWindowInsets((DiskSearchActivity) this.target, view, windowInsetsCompat, relativePadding);
    }

    /**
     * Here the target is cast to List, not an activity, and the list is passed with the tab and
     * its position to HotSearchActivity's handler.
     */
    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HotSearchActivity.onTabChanged((List) this.target, tab, position);
    }

    public final int selector;

    /**
     * Holds whatever the chosen callback needs, whether a loader, a callback, an activity or a
     * List, which is why it is typed as Object.
     */
    public final Object target;

}
