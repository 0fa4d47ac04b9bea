/*
 * Dispatches a click to one of seven static handlers picked by kind, casting the untyped target to
 * the type that handler takes. Kinds 0 to 5 are explicit; any other value goes to
 * WechatCoverActivity.goBack.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * 按钮点击监听器：按 kind 把点击事件转发给对应宿主的处理方法。
 */
public final class ShortcutClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Its runtime type must match the kind. A mismatch shows up as ClassCastException at click
     * time, not at construction.
     */
    public final Object target;

    public ShortcutClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ShortVideoTestActivity.onShortcutClick(
                        (ShortVideoTestActivity) target, view);
                break;
            case 1:
                AvatarTwoActivity.handleNavigationClick(
                        (AvatarTwoActivity) target, view);
                break;
            case 2:
                IptvActivity.onBackArrowClick(
                        (IptvActivity) target, view);
                break;
            case 3:
                MorseActivity.onBackClick(
                        (MorseActivity) target, view);
                break;
            case 4:
                PictureColorMakeActivity.handleClick(
                        (PictureColorMakeActivity) target, view);
                break;
            case 5:
                // Unlike the other kinds, kind 5 expects the target to be an
                // ActivityResultLauncher rather than an activity, so the constructor must receive
                // that launcher object.
                PictureHideActivity.handleClick(
                        (ActivityResultLauncher) target, view);
                break;
            default:
                WechatCoverActivity.goBack(
                        (WechatCoverActivity) target, view);
                break;
        }
    }
}
