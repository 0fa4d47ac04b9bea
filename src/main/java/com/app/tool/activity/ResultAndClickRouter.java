/*
 * Can serve as an item-click, insets or activity-result listener for a single target. onClick and
 * onActivityResult read the same selector against different case values, and onApplyWindowInsets
 * ignores it. Because of this, one instance routes to different owner families depending on which
 * callback fires.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;
import com.google.android.material.internal.ViewUtils;

import java.util.HashMap;

// Routes callbacks to the target chosen by selector.
public final class ResultAndClickRouter implements BaseAdapter.OnItemClickListener, ViewUtils.OnApplyWindowInsetsListener, ActivityResultCallback {
    public ResultAndClickRouter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view, Object targetObj, int position) {
        switch (this.selector) {
            case 0 -> AppManagerActivity.AppListLoader.handleItemClick((AppManagerActivity.AppListLoader) this.target, view, (AppInfo) targetObj, position);
            // Every selector other than 0 ends here, including 3, the value onActivityResult uses
            // for its sketch branch.
            default -> HistoryActivity.ListCallback.copyItem((HistoryActivity.ListCallback) this.target, view, (HashMap) targetObj, position);
        }
    }

    @Override
    public final void onActivityResult(Object targetObj) {
        // For example, selector 3 sends the picked Uri to PictureSketchActivity, while 0 or any
        // other value sends it to PictureWaterActivity, even though 0 means
        // AppManagerActivity.AppListLoader in onClick.
        switch (this.selector) {
            case 3 -> PictureSketchActivity.onImagePicked((PictureSketchActivity) this.target, (Uri) targetObj);
            default -> PictureWaterActivity.onImagePicked((PictureWaterActivity) this.target, (Uri) targetObj);
        }
    }

    /**
     * Always targets ExpressActivity regardless of the selector, and returns whatever that handler
     * returns.
     */
    @Override // ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return ExpressActivity.applyFabInsets((ExpressActivity) this.target, view, windowInsetsCompat, relativePadding);
    }

    public final int selector;

    public final Object target;
}
