/*
 * Routes a view click to one of eleven static activity handlers. The kind fixed at construction
 * picks the handler, which receives the stored activity, cast to that handler's class, together
 * with the clicked view.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;
    public ActivityClickListener(BaseActivity activity, int kind) { this.kind = kind; this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 9 each map to one handler, and any other value, such as 10 or -1, falls to
        // the default branch. The stored activity must be of the class the chosen branch casts to,
        // or the click throws ClassCastException.
        switch (kind) {
            case 0: BilibiliCoverActivity.goBack((BilibiliCoverActivity) activity, view); break;
            case 1: ExpressActivity.pasteFromClipboard((ExpressActivity) activity, view); break;
            case 2: FloatTimeActivity.invokeRequestOverlayPermission((FloatTimeActivity) activity, view); break;
            case 3: MorseActivity.onEncodeClick((MorseActivity) activity, view); break;
            case 4: PictureHideActivity.onPickClick((PictureHideActivity) activity, view); break;
            case 5: PictureSketchActivity.onSaveClick((PictureSketchActivity) activity, view); break;
            case 6: PictureWaterActivity.onGenerateClick((PictureWaterActivity) activity, view); break;
            case 7: RandomActivity.onGenerateClicked((RandomActivity) activity, view); break;
            case 8: SpecialTextActivity.onBackClick((SpecialTextActivity) activity, view); break;
            case 9: TranslationActivity.onTranslateClick((TranslationActivity) activity, view); break;
            default: WechatCoverActivity.startDownload((WechatCoverActivity) activity, view); break;
        }
    }
}
