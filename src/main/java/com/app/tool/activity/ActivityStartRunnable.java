/*
 * Runs one of four static start or task methods when posted, choosing by kind and casting the
 * stored target to the class that method takes.
 */
package com.app.tool.activity;

public final class ActivityStartRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public ActivityStartRunnable(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void run() {
        // Kinds 0 to 2 are explicit, and every other value runs the FolderCleanActivity branch.
        switch (kind) {
            case 0: PictureHideActivity.ProcessTask.start((PictureHideActivity.ProcessTask) target); break;
            case 1: AvatarMakeActivity.startMake((AvatarMakeActivity) target); break;
            case 2: BrainsActivity.requestQuestion((BrainsActivity) target); break;
            default: FolderCleanActivity.invokeEnableCleanButton((FolderCleanActivity) target); break;
        }
    }
}
