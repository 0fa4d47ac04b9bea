/*
 * Serves as either an adapter item-click listener or an activity-result callback for the same
 * target.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.util.HashMap;

public final class ItemClickResultHandler implements BaseAdapter.OnItemClickListener, ActivityResultCallback {
    public final int kind;
    public final Object target;
    public ItemClickResultHandler(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view, Object item, int index) {
        // Kind only affects item clicks; kinds other than 0 and 1 reach the history copy handler
        // with a HashMap item.
        switch (kind) {
            case 0: AppManagerActivity.AppListLoader.onItemClick((AppManagerActivity.AppListLoader) target, view, (AppInfo) item, index); break;
            case 1: AvatarOneActivity.SetListCallback.onItemClick((AvatarOneActivity.SetListCallback) target, view, (HashMap) item, index); break;
            default: HistoryActivity.ListCallback.copyItem((HistoryActivity.ListCallback) target, view, (HashMap) item, index);
        }
    }
    @Override
    public final void onActivityResult(Object result) { PictureHideActivity.onImagePicked((PictureHideActivity) target, (Uri) result); }
}
