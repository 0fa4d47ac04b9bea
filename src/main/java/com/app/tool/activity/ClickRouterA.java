/*
 * Click listener that forwards a view click to one of eight static screen handlers, chosen by the
 * selector given at construction, passing the stored target and the clicked view.
 */
package com.app.tool.activity;

public final class ClickRouterA implements android.view.View.OnClickListener {
    // picks which screen's handler receives the click
    public final int selector;
    /**
     * Typed as Object because its real type depends on the selector: a ParseCallback for 0, an
     * AlertDialog for 2 and an activity otherwise; a mismatch throws ClassCastException when
     * clicked.
     */
    public final Object target;

    public ClickRouterA(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(android.view.View v) {
        // Selectors outside 0 to 6, including negative ones, all reach the TimeActivity branch.
        switch (selector) {
            case 0:
                AtlasParseActivity.ParseCallback.handleViewClick((AtlasParseActivity.ParseCallback) target, v);
                break;
            case 1:
                Base64Activity.onCopyClick((Base64Activity) target, v);
                break;
            case 2:
                DrawActivity.dismissDialog((androidx.appcompat.app.AlertDialog) target, v);
                break;
            case 3:
                IdiomActivity.goBack((IdiomActivity) target, v);
                break;
            case 4:
                LengthActivity.navigateBack((LengthActivity) target, v);
                break;
            case 5:
                MiniEnglishActivity.onClearClick((MiniEnglishActivity) target, v);
                break;
            case 6:
                PictureWaterActivity.onBackClick((PictureWaterActivity) target, v);
                break;
            default:
                TimeActivity.increaseTextSize((TimeActivity) target, v);
                break;
        }
    }
}
