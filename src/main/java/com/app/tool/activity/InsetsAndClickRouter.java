/*
 * One object that can serve as an item-click, load-more or window-insets listener for a single
 * stored target. Only onClick reads the selector. onLoadMore and onApplyWindowInsets each cast the
 * target to a fixed type, so an instance works only for the callbacks whose cast fits the target
 * it was built with.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseAdapter;
import com.google.android.material.internal.ViewUtils;

import java.util.HashMap;

// Routes callbacks to the target chosen by selector.
public final class InsetsAndClickRouter implements BaseAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener {
    public InsetsAndClickRouter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view, Object targetObj, int position) {
        // 0 sends the click to PictureBingActivity.FirstPageCallback and every other value to
        // StickerSearchActivity, and both branches read the item as a HashMap.
        switch (this.selector) {
            case 0:
                PictureBingActivity.FirstPageCallback.handleItemClick((PictureBingActivity.FirstPageCallback) this.target, view, (HashMap) targetObj, position);
                return;
            default:
                StickerSearchActivity.downloadItem((StickerSearchActivity) this.target, view, (HashMap) targetObj, position);
                return;
        }
    }

    /**
     * Ignores the selector: the target must be an IconSearchActivity whatever the selector is.
     */
    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshState) {
        IconSearchActivity.loadNextPage((IconSearchActivity) this.target, refreshState);
    }

    /**
     * The returned insets are whatever LuckyWheelActivity's handler returns, so what is passed on
     * is decided there.
     */
    @Override // ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return LuckyWheelActivity.onApplyWindowInsets((LuckyWheelActivity) this.target, view, windowInsetsCompat, relativePadding);
    }

    public final int selector;
    /**
     * Typed as Object because each callback casts it to a different owner type.
     */
    public final Object target;
}
