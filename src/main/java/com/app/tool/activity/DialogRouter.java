/*
 * Dispatches clicks to thirteen static handlers on many screens; the branch kind selects decides
 * both the handler and the class target is cast to, and nothing links the two before a click
 * arrives.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public DialogRouter(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 takes a nested parse callback as target.
            case 0: AtlasParseActivity.ParseCallback.onParseClick((AtlasParseActivity.ParseCallback) target, view); break;
            case 1: AbbreviationActivity.navigateBack((AbbreviationActivity) target, view); break;
            case 2: AppSearchActivity.onBackClick((AppSearchActivity) target, view); break;
            // Here target is the AlertDialog itself, so the handler receives the dialog rather
            // than an activity.
            case 3: AvatarMakeActivity.closeDialog((AlertDialog) target, view); break;
            case 4: BilibiliCoverActivity.fetchCover((BilibiliCoverActivity) target, view); break;
            case 5: FloatTimeActivity.invokeStartFloatTimer((FloatTimeActivity) target, view); break;
            case 6: IconMakerActivity.onMakeClick((IconMakerActivity) target, view); break;
            case 7: MorseActivity.onCopyClick((MorseActivity) target, view); break;
            case 8: PictureWaterActivity.openColorPicker((PictureWaterActivity) target, view); break;
            case 9: ShortVideoTestActivity.openDownloads((ShortVideoTestActivity) target, view); break;
            case 10: SpecialTextActivity.onClearClick((SpecialTextActivity) target, view); break;
            case 11: TranslationActivity.onTranslateClick((TranslationActivity) target, view); break;
            // Kinds outside 0 to 11 end here with a WordBoardActivity target.
            default: WordBoardActivity.handleBackClick((WordBoardActivity) target, view);
        }
    }
}
