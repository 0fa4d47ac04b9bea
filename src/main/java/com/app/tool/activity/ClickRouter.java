/*
 * Maps one click listener object onto ten possible static handlers, chosen by kind; target is
 * stored untyped and cast only when a click arrives, so its real class must match the branch kind
 * selects or the click throws ClassCastException.
 */
package com.app.tool.activity;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickRouter(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 1 pass nested callback objects rather than activities, so target may be
            // a callback instance.
            case 0: PictureBingActivity.RefreshCallback.handleClick((PictureBingActivity.RefreshCallback) target, view); break;
            case 1: WallpaperTwoActivity.InitialLoadCallback.handleClick((WallpaperTwoActivity.InitialLoadCallback) target, view); break;
            case 2: DictionaryActivity.onSearchClick((DictionaryActivity) target, view); break;
            case 3: ExpressActivity.navigateBack((ExpressActivity) target, view); break;
            case 4: MiniEnglishActivity.onCopyClick((MiniEnglishActivity) target, view); break;
            case 5: PictureColorMakeActivity.onGenerateClick((PictureColorMakeActivity) target, view); break;
            case 6: PictureSketchActivity.onBackClick((PictureSketchActivity) target, view); break;
            case 7: RandomActivity.onBackClicked((RandomActivity) target, view); break;
            case 8: TimeActivity.toggleTheme((TimeActivity) target, view); break;
            // Any kind other than 0 to 8 reaches this branch.
            default: WallpaperSearchActivity.goBack((WallpaperSearchActivity) target, view);
        }
    }
}
