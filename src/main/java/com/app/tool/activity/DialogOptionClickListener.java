/*
 * Forwards a DialogInterface button click, with the dialog and the which index, to one of three
 * activity handlers chosen by kind.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import com.app.xkrjk18.base.BaseActivity;

/**
 * 对话框选项点击回调：按 kind 把选中的按钮转发给宿主 Activity 的对应方法。
 */
public final class DialogOptionClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Declared as BaseActivity but cast to the concrete activity for the selected kind. Kind 0
     * needs AtlasParseActivity, kind 1 needs PictureColorActivity, and any other value needs
     * ProtractorActivity.
     */
    public final BaseActivity activity;

    public DialogOptionClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                AtlasParseActivity.handleDialogOption(
                        (AtlasParseActivity) activity, dialog, which);
                break;
            case 1:
                PictureColorActivity.handleDialogOption(
                        (PictureColorActivity) activity, dialog, which);
                break;
            default:
                ProtractorActivity.handlePermissionRetry(
                        (ProtractorActivity) activity, dialog, which);
                break;
        }
    }
}
