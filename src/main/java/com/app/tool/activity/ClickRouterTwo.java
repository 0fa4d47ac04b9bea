/*
 * Dispatches clicks to fourteen static handlers, the largest set among these routers; kind is
 * fixed at construction and target is cast to the class named in the selected branch each time
 * onClick runs.
 */
package com.app.tool.activity;

import android.view.View;

public final class ClickRouterTwo implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickRouterTwo(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        // A cast failure surfaces as ClassCastException from onClick, not at construction, because
        // nothing checks target's type earlier.
        switch (kind) {
            case 0: AppSearchActivity.openDownloads((AppSearchActivity) target, view); break;
            // This branch casts to AvatarTwoInitCallback, a callback object, not an activity.
            case 1: AvatarTwoInitCallback.openDownloads((AvatarTwoInitCallback) target, view); break;
            case 2: ExpressActivity.openDownloads((ExpressActivity) target, view); break;
            case 3: DrawActivity.redoStroke((DrawActivity) target, view); break;
            case 4: FolderCleanActivity.invokeStartCleanTask((FolderCleanActivity) target, view); break;
            case 5: IconSearchActivity.onBackClick((IconSearchActivity) target, view); break;
            case 6: LanzouUrlActivity.onNavigationClick((LanzouUrlActivity) target, view); break;
            case 7: LrcSearchActivity.copyText((LrcSearchActivity) target, view); break;
            case 8: PictureBingActivity.onToolbarBackClick((PictureBingActivity) target, view); break;
            case 9: PictureClarityActivity.onProcessClick((PictureClarityActivity) target, view); break;
            case 10: PictureCompressActivity.onCompressClick((PictureCompressActivity) target, view); break;
            case 11: PictureTextActivity.onPreviewClick((PictureTextActivity) target, view); break;
            case 12: RelationActivity.onQueryClick((RelationActivity) target, view); break;
            // Kinds outside 0 to 12 fall here and need a WordBoardActivity target.
            default: WordBoardActivity.handleShowClick((WordBoardActivity) target, view);
        }
    }
}
