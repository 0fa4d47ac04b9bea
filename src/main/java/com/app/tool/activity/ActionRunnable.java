/*
 * Defers one of five static screen callbacks until run() is called: the constructor keeps a case
 * number, a receiver and one argument, and run() casts both to the types that case expects before
 * calling it.
 */
package com.app.tool.activity;

import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public ActionRunnable(int kind, Object target, Object argument) { this.kind = kind; this.target = target; this.argument = argument; }
    @Override
    public final void run() {
        // Kinds outside 0 to 3 fall to the default branch.
        switch (kind) {
            case 0: ExpressActivity.QueryCallback.requestVideoInfo((ExpressActivity.QueryCallback) target, (String) argument); break;
            case 1: AppManagerActivity.onUninstallClick((AppManagerActivity) target, (AppInfo) argument); break;
            case 2: FolderCleanActivity.invokeAppendLogEntry((FolderCleanActivity) target, (String) argument); break;
            case 3: PictureClarityActivity.showResult((PictureClarityActivity) target, (String) argument); break;
            default: PictureWaterActivity.showSavedPath((PictureWaterActivity) target, (String) argument);
        }
    }
}
