package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * 对话框按钮点击监听器：按 kind 把点击事件连同对话框和条目数据转发给宿主。
 */
public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final int kind;
    public final callback.DialogActionListener target;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogButtonClickListener2(callback.DialogActionListener target, AlertDialog dialog, HashMap map,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public void onClick(View view) {
        // The kind picks the host. Any value other than 0, including a negative or out-of-range
        // one, falls through to the WallpaperTwoActivity.RefreshCallback2 handler.
        switch (kind) {
            case 0:
                // The target is cast to match the kind. If the target's type does not match the
                // kind, the cast throws ClassCastException at click time, not at construction.
                HorizontalResultCallback.download((HorizontalResultCallback) target, dialog, map, view);
                break;
            default:
                WallpaperTwoActivity.RefreshCallback2.onDialogButtonClick((WallpaperTwoActivity.RefreshCallback2) target, dialog, map, view);
                break;
        }
    }
}
