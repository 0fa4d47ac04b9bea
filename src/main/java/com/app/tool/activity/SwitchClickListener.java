/*
 * Single click listener reused by many tool screens. Kind picks one of eleven button actions.
 * Target, the screen or callback that owns the button, is cast to that action's class before the
 * static handler receives it along with the clicked view.
 */
package com.app.tool.activity;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int kind;
    /**
     * Cast in every branch, so a target of the wrong class throws ClassCastException on click.
     */
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0:VerticalResultCallback.openDownloads((VerticalResultCallback) target,v); break;
            case 1:JsonFormatActivity.openWebsite((JsonFormatActivity) target,v); break;
            case 2:LrcSearchActivity.onDownloadLyric((LrcSearchActivity) target,v); break;
            case 3:PhoneAttributionActivity.onSearchClick((PhoneAttributionActivity) target,v); break;
            case 4:PictureClarityActivity.onProcessClick((PictureClarityActivity) target,v); break;
            case 5:PictureCompressActivity.onCompressClick((PictureCompressActivity) target,v); break;
            case 6:PictureTextActivity.onGenerateClick((PictureTextActivity) target,v); break;
            case 7:Rc4Activity.onDecryptClicked((Rc4Activity) target,v); break;
            case 8:SpecialTextActivity.onCopyClick((SpecialTextActivity) target,v); break;
            case 9:TranslationActivity.onTranslateClick((TranslationActivity) target,v); break;
            // Kind 10, or any value outside 0 to 9, opens the word board text colour picker.
            default:WordBoardActivity.openTextColorPicker((WordBoardActivity) target,v); break;
        }
    }
}
