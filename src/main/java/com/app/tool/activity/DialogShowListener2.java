/*
 * Runs when a dialog is shown. It passes the stored dialog, the item map and the reported
 * DialogInterface to one of two nested callback handlers.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * 对话框显示回调：按 kind 把显示事件连同对话框和条目数据转发给宿主。
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final int kind;
    /**
     * Declared as callback.DialogActionListener, but the switch casts it to the nested callback
     * type for the kind. If the instance is not that type, onShow throws ClassCastException.
     */
    public final callback.DialogActionListener target;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogShowListener2(callback.DialogActionListener target, AlertDialog dialog, HashMap map,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Kind 0 routes to AtlasParseActivity.ParseCallback. Any other value routes to WallpaperTwoActivity.RefreshCallback2.
        switch (kind) {
            case 0:
                AtlasParseActivity.ParseCallback.onDialogShow((AtlasParseActivity.ParseCallback) target, dialog, map, dialogInterface);
                break;
            default:
                WallpaperTwoActivity.RefreshCallback2.onDialogShow((WallpaperTwoActivity.RefreshCallback2) target, dialog, map, dialogInterface);
                break;
        }
    }
}
