/*
 * Adapts three callback interfaces to static handlers, using kind and the untyped target fixed at
 * construction. Item clicks and inset requests branch on kind. Activity results reach the
 * picture-search handler whatever kind holds. Each branch casts target to its own class.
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

public final class ActivityResultListener implements BaseAdapter.OnItemClickListener,
        ViewUtils.OnApplyWindowInsetsListener,
        ActivityResultCallback {
    // selects the handler this listener forwards to
    public final int kind;
    /**
     * Handler receiver; each branch casts it, so a kind paired with the wrong class throws
     * ClassCastException when the callback fires.
     */
    public final Object target;

    public ActivityResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        SearchPictureActivity.onPictureSelected((SearchPictureActivity) target,(Uri) result);
    }

    @Override
    public final void onClick(View view, Object item, int position) {
        switch(kind){
            case 0:WallpaperOneActivity.CategoryCallback.onItemClick((WallpaperOneActivity.CategoryCallback) target,view,(HashMap) item,position); break;

            // Any kind other than 0 lands here, so an item-click listener built with kind 2 (the
            // inset kind) expects an AppManagerActivity target.
            default:AppManagerActivity.onAppClick((AppManagerActivity) target,view,(AppInfo) item,position); break;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        switch(kind){
            case 2: return HistoryActivity.applyWindowInsets((HistoryActivity) target,view,windowInsetsCompat,initialPadding);

            default: return PictureHideActivity.applyInsets((PictureHideActivity) target,view,windowInsetsCompat,initialPadding);
        }
    }
}
