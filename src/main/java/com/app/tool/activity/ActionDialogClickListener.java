/*
 * Forwards a dialog button click to one of three static handlers chosen by kind, passing along the
 * dialog and one extra value. All fields are final and set once, so each instance stays bound to
 * one dialog and one payload.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 对话框内按钮点击监听器：按 kind 把点击事件连同对话框和附带数据转发给宿主。
 * 附带数据视目标方法而定，为 {@link HashMap} 或 {@link String}。
 */
public final class ActionDialogClickListener implements View.OnClickListener {

    public final Object target;
    public final AlertDialog dialog;
    /**
     * The extra is cast according to kind: HashMap for kind 0 and the default branch, String for
     * kind 1. A wrong pairing throws ClassCastException on click.
     */
    public final Serializable extra;
    public final int kind;

    public ActionDialogClickListener(Object target, AlertDialog dialog, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                WallpaperTwoActivity.InitialLoadCallback.onDialogButtonClick(
                        (WallpaperTwoActivity.InitialLoadCallback) target, dialog, (HashMap) extra, view);
                break;
            case 1:
                SearchPictureActivity.handleClick(
                        (SearchPictureActivity) target, dialog, (String) extra, view);
                break;
            default:
                ShortVideoTestActivity.downloadMedia(
                        (ShortVideoTestActivity) target, dialog, (HashMap) extra, view);
                break;
        }
    }
}
