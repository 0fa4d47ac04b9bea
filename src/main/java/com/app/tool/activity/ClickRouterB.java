/*
 * Click listener that forwards a view click to one of nine static screen handlers, chosen by the
 * selector given at construction, with the stored target and the clicked view as arguments. The
 * selector is final, so one instance only ever routes to a single handler.
 */
package com.app.tool.activity;

public final class ClickRouterB implements android.view.View.OnClickListener {
    // picks which screen's handler receives the click
    public final int selector;
    /**
     * Must match the type that the selector's case casts to, otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickRouterB(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(android.view.View v) {
        // Any selector outside 0 to 7, for example 8 or -1, reaches
        // WechatCoverActivity.generateCover.
        switch (selector) {
            case 0:
                // The target is an AtlasParseActivity.ParseCallback instance, not the activity, so the handler
                // is given that object.
                AtlasParseActivity.ParseCallback.handleActionClick((AtlasParseActivity.ParseCallback) target, v);
                break;
            case 1:
                DiskSearchActivity.navigateBack((DiskSearchActivity) target, v);
                break;
            case 2:
                ExpressActivity.onParseClicked((ExpressActivity) target, v);
                break;
            case 3:
                FloatTimeActivity.invokeGoBack((FloatTimeActivity) target, v);
                break;
            case 4:
                HotSearchActivity.onActionClick((HotSearchActivity) target, v);
                break;
            case 5:
                MorseActivity.onDecodeClick((MorseActivity) target, v);
                break;
            case 6:
                RandomActivity.onResetClicked((RandomActivity) target, v);
                break;
            case 7:
                TranslationActivity.onActionClick((TranslationActivity) target, v);
                break;
            default:
                WechatCoverActivity.generateCover((WechatCoverActivity) target, v);
                break;
        }
    }
}
