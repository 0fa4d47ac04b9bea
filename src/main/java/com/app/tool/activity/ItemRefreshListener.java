/*
 * Serves as either a list item click listener or a pull-to-refresh listener over one untyped
 * target. Item clicks branch on kind between two nested callbacks. Refresh ignores kind and always
 * casts the target to StickerSearchActivity, so an instance used for refresh must hold that
 * activity.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 列表项点击与下拉刷新回调的转发类。
 */
public final class ItemRefreshListener implements BaseAdapter.OnItemClickListener, OnRefreshListener {

    /** 转发给 {@code AtlasParseActivity.FormCallback.handleItemClick}。 */
    public static final int KIND_ATLAS_ITEM_CLICK = 0;

    public final int kind;
    /**
     * The type this must have depends on which interface method is called and, for item clicks, on
     * the kind.
     */
    public final Object target;

    public ItemRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view, Object item, int position) {
        // KIND_ATLAS_ITEM_CLICK is the only named value. Every other kind goes to
        // SgameImageActivity.HeroListCallback.
        switch (kind) {
            case KIND_ATLAS_ITEM_CLICK:
                // The adapter item is cast to HashMap, so the adapter must supply map rows.
                AtlasParseActivity.FormCallback.handleItemClick(
                        (AtlasParseActivity.FormCallback) target,
                        view, (HashMap) item, position);
                break;
            default:
                SgameImageActivity.HeroListCallback.onItemClick(
                        (SgameImageActivity.HeroListCallback) target,
                        view, (HashMap) item, position);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        StickerSearchActivity.onRefresh((StickerSearchActivity) target, layout);
    }
}
