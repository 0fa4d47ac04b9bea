/*
 * Routes a view click to one of ten static handlers on activities that share the BaseActivity base
 * type; kind selects the handler and the stored activity is downcast to that handler's class.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseActivity;

public final class BaseActivityClickRouter implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;
    /**
     * Takes the activity before kind, the reverse of the other routers' argument order, so callers
     * must pass them in this order.
     */
    public BaseActivityClickRouter(BaseActivity activity, int kind) { this.kind = kind; this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Kinds outside 0 to 8 fall to the WallpaperOneActivity branch.
        switch (kind) {
            case 0: Base64Activity.onEncodeClick((Base64Activity) activity, view); break;
            case 1: ExtractAudioActivity.startExtraction((ExtractAudioActivity) activity, view); break;
            case 2: HistoryActivity.onNavigationClick((HistoryActivity) activity, view); break;
            case 3: IdCardActivity.copyResult((IdCardActivity) activity, view); break;
            case 4: LedActivity.onGenerateClick((LedActivity) activity, view); break;
            case 5: MiniEnglishActivity.onBackClick((MiniEnglishActivity) activity, view); break;
            case 6: PictureHideActivity.onHideClick((PictureHideActivity) activity, view); break;
            case 7: SgameQueryActivity.navigateBack((SgameQueryActivity) activity, view); break;
            case 8: TimeActivity.toggleLayout((TimeActivity) activity, view); break;
            default: WallpaperOneActivity.goBack((WallpaperOneActivity) activity, view);
        }
    }
}
