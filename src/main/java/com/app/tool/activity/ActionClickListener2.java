/*
 * Routes a View click to one of nine static handlers on different activities, picked by the kind
 * fixed at construction. The caller must pair each kind with a target of the matching type. The
 * target is cast without any check, so a mismatched pair only fails, with ClassCastException, when
 * the click happens.
 */
package com.app.tool.activity;

import android.view.View;

/**
 * 按钮点击监听器：按 kind 把点击事件转发给对应宿主的处理方法。
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Values 0 to 7 each pick a host. Every other value, negatives included, reaches the
     * ShortVideoTestActivity branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 expects the nested FirstPageCallback as the target, not
                // PictureBingActivity itself.
                PictureBingActivity.FirstPageCallback.handleClick((PictureBingActivity.FirstPageCallback) target, view);
                break;
            case 1:
                StickerSearchActivity.openDownloads((StickerSearchActivity) target, view);
                break;
            case 2:
                AtlasParseActivity.onActionClick((AtlasParseActivity) target, view);
                break;
            case 3:
                CameraWallActivity.openWallpaperService((CameraWallActivity) target, view);
                break;
            case 4:
                FontSizeActivity.invokeRequestSettingsPermission((FontSizeActivity) target, view);
                break;
            case 5:
                LedActivity.onNavigationClick((LedActivity) target, view);
                break;
            case 6:
                PictureColorActivity.onActionClick((PictureColorActivity) target, view);
                break;
            case 7:
                PlacardActivity.onBackClick((PlacardActivity) target, view);
                break;
            default:
                ShortVideoTestActivity.pasteFromClipboard((ShortVideoTestActivity) target, view);
                break;
        }
    }
}
