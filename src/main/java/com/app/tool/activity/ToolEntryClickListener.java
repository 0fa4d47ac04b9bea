/*
 * Routes a click to one of nine static handlers chosen by kind, casting the single stored target
 * to each handler's expected type. Kinds 0 to 7 are explicit, and any other value reaches
 * RubbishActivity.dispatchPasteClick.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * 工具页按钮点击监听器：按 kind 把点击事件转发给对应宿主的处理方法。
 */
public final class ToolEntryClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Kind 0 expects a HorizontalResultCallback and kind 1 expects an ActivityResultLauncher; the
     * other kinds expect the named activity. A wrong pairing is only detected when the view is
     * clicked.
     */
    public final Object target;

    public ToolEntryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HorizontalResultCallback.openDownloads(
                        (HorizontalResultCallback) target, view);
                break;
            case 1:
                // The launcher is the target here. AvatarMakeActivity's own result handling is
                // reached separately, through ActivityCallbackRouter.onActivityResult.
                AvatarMakeActivity.handleClick(
                        (ActivityResultLauncher) target, view);
                break;
            case 2:
                CameraWallActivity.requestPermissions(
                        (CameraWallActivity) target, view);
                break;
            case 3:
                DrawActivity.clearCanvas(
                        (DrawActivity) target, view);
                break;
            case 4:
                FontSizeActivity.invokeGoBack(
                        (FontSizeActivity) target, view);
                break;
            case 5:
                LanzouUrlActivity.onCopyClick(
                        (LanzouUrlActivity) target, view);
                break;
            case 6:
                PictureNineActivity.handleClick(
                        (PictureNineActivity) target, view);
                break;
            case 7:
                PictureUrlActivity.onBackClick(
                        (PictureUrlActivity) target, view);
                break;
            default:
                RubbishActivity.dispatchPasteClick(
                        (RubbishActivity) target, view);
                break;
        }
    }
}
