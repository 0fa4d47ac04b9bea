/*
 * Routes a tool-page click to one of ten static handlers picked by kind, casting the stored target
 * to the type that handler takes. Kinds 0 to 8 are explicit; every other value, negatives
 * included, falls to SgameInfoActivity.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * 工具页通用点击监听器：按 kind 把点击事件转发给对应宿主的处理方法。
 */
public final class ToolClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Usually an activity, but kind 0 needs the nested WallpaperTwoActivity.RefreshCallback and
     * kind 7 needs an ActivityResultLauncher.
     */
    public final Object target;

    public ToolClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                WallpaperTwoActivity.RefreshCallback.handleClick((WallpaperTwoActivity.RefreshCallback) target, view);
                break;
            case 1:
                AtlasParseActivity.handleClick((AtlasParseActivity) target, view);
                break;
            case 2:
                AvatarDetailsActivity.onBackClicked((AvatarDetailsActivity) target, view);
                break;
            case 3:
                Base64Activity.onBackClick((Base64Activity) target, view);
                break;
            case 4:
                FontSizeActivity.invokeApplyFontScale((FontSizeActivity) target, view);
                break;
            case 5:
                IdCardActivity.clearInput((IdCardActivity) target, view);
                break;
            case 6:
                PictureColorActivity.handleClick((PictureColorActivity) target, view);
                break;
            case 7:
                // The target here is an ActivityResultLauncher, not PictureGreyActivity itself;
                // passing the activity would throw ClassCastException.
                PictureGreyActivity.handleClick((ActivityResultLauncher) target, view);
                break;
            case 8:
                PictureUrlActivity.copyUrlText((PictureUrlActivity) target, view);
                break;
            default:
                SgameInfoActivity.handleNavigationClick((SgameInfoActivity) target, view);
                break;
        }
    }
}
