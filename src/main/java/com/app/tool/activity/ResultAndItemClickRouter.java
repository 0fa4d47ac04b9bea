/*
 * Can act as an item-click listener or an activity-result callback for one target. onClick chooses
 * among three owners by selector. onActivityResult ignores the selector and always treats the
 * target as a PictureHideActivity and the result as a Uri.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.util.HashMap;

// Routes callbacks to the target chosen by selector.
public final class ResultAndItemClickRouter implements BaseAdapter.OnItemClickListener, ActivityResultCallback {
    public ResultAndItemClickRouter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view, Object targetObj, int position) {
        switch (this.selector) {
            case 0:
                SgameQueryActivity.HeroListCallback.showChoiceDialog((SgameQueryActivity.HeroListCallback) this.target, view, (HashMap) targetObj, position);
                return;
            case 1:
                WallpaperTwoActivity.InitialLoadCallback.showDetailDialog((WallpaperTwoActivity.InitialLoadCallback) this.target, view, (HashMap) targetObj, position);
                return;
            // Unlike the two HashMap branches above, this one reads the item as an AppInfo, and
            // the target here is the activity itself rather than a nested callback.
            default:
                AppManagerActivity.handleItemClick((AppManagerActivity) this.target, view, (AppInfo) targetObj, position);
                return;
        }
    }

    /**
     * A target of any type other than PictureHideActivity makes this cast throw, whatever the
     * selector is.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object targetObj) {
        PictureHideActivity.onImagePicked((PictureHideActivity) this.target, (Uri) targetObj);
    }

    public final int selector;

    public final Object target;
}
