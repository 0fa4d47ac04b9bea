/*
 * Dispatches a view click to one of twelve static handlers spread over several activities and
 * callbacks. Each handler receives the clicked view and the target, cast to the class of the
 * branch that kind selects.
 */
package com.app.tool.activity;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ViewClickListener2(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 10 each name one handler, while 11 and any value outside that range open
        // WordBoardActivity's back color picker. A target that does not match its branch's class
        // throws ClassCastException on click.
        switch (kind) {
            case 0: AtlasParseActivity.Holder.handleCopyClick((AtlasParseActivity.Holder) target, view); break;
            case 1: WallpaperTwoActivity.RefreshCallback2.onWallpaperClick((WallpaperTwoActivity.RefreshCallback2) target, view); break;
            case 2: AppSearchActivity.onSearchClick((AppSearchActivity) target, view); break;
            case 3: BrainsActivity.goBack((BrainsActivity) target, view); break;
            case 4: DrawActivity.navigateBack((DrawActivity) target, view); break;
            case 5: JsonFormatActivity.format((JsonFormatActivity) target, view); break;
            case 6: LrcSearchActivity.clearInput((LrcSearchActivity) target, view); break;
            case 7: PhoneAttributionActivity.onQueryClick((PhoneAttributionActivity) target, view); break;
            case 8: Rc4Activity.onEncryptClicked((Rc4Activity) target, view); break;
            case 9: SgameImageActivity.handleNavigationClick((SgameImageActivity) target, view); break;
            case 10: StickerSearchActivity.onBackClick((StickerSearchActivity) target, view); break;
            default: WordBoardActivity.openBackColorPicker((WordBoardActivity) target, view); break;
        }
    }
}
