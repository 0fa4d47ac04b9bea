/*
 * Wraps one untyped target for three roles: item click listener, Consumer of errors, and
 * permission callback. Only item clicks look at kind. accept always goes to PictureNineActivity
 * and onGranted always goes to DecibelActivity, so the target type must match whichever role the
 * instance is registered for.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表项点击、错误回调与权限回调的转发类：把回调交给宿主的对应方法。
 */
public final class PermissionItemCallback
        implements BaseAdapter.OnItemClickListener, java.util.function.Consumer, com.app.main.PermissionCallback {

    public final int kind;
    public final Object target;

    public PermissionItemCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // The consumed object is cast to Throwable, so only error values may be passed in.
        PictureNineActivity.handleError((PictureNineActivity) target, (Throwable) o);
    }

    @Override
    public void onClick(View view, Object item, int position) {
        switch (kind) {
            case 0:
                AvatarDetailsCallback.onItemClicked(
                        (AvatarDetailsCallback) target,
                        view, (HashMap) item, position);
                break;
            default:
                AppManagerActivity.handleItemClick(
                        (AppManagerActivity) target,
                        view, (AppInfo) item, position);
                break;
        }
    }

    @Override
    public void onDenied(List list, boolean isSingle) {
        // 拒绝权限时不做处理
    }

    @Override
    public void onGranted(List list, boolean isSingle) {
        // The permission list is cast to ArrayList, not just List. Any other List implementation
        // passed in here causes a ClassCastException.
        DecibelActivity.onPermissionResult(
                (DecibelActivity) target, (ArrayList) list, isSingle);
    }
}
