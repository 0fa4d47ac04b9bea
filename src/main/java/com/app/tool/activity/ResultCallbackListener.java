/*
 * Acts on one stored target as an activity result callback, a list item click listener and a pixel
 * progress listener. Only onActivityResult reads kind; the other two callbacks cast the target
 * straight to their own class, so each instance works only in the roles its target's class fits.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.BitmapPixelUtil;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

public final class ResultCallbackListener implements BitmapPixelUtil.OnProgressUpdateListener, BaseAdapter.OnItemClickListener, ActivityResultCallback {
    public final int kind;
    public final Object target;
    public ResultCallbackListener(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onActivityResult(Object obj) {
        // Kinds 2 and 3 are named, and any other value falls to PictureTextActivity; each branch
        // casts the result object to Uri.
        switch (kind) {
            case 2: PictureClarityActivity.onImageResult((PictureClarityActivity) target, (Uri) obj); break;
            case 3: PictureCompressActivity.onImageResult((PictureCompressActivity) target, (Uri) obj); break;
            default: PictureTextActivity.onImageResult((PictureTextActivity) target, (Uri) obj); break;
        }
    }
    @Override public final void onClick(View v, Object item, int position) { AppManagerActivity.onItemClick((AppManagerActivity) target, v, (AppInfo) item, position); }
    @Override public final void onUpdate(float value) { PictureHideActivity.ProcessTask.onProgress((PictureHideActivity.ProcessTask) target, value); }
}
