/*
 * Runnable that carries two untyped arguments and, when run, passes them to one of two screen
 * handlers chosen by the selector.
 */
package com.app.tool.activity;

public final class RunnableRouter implements java.lang.Runnable {
    // picks which screen's task runs
    public final int selector;
    public final Object first;
    public final Object second;

    public RunnableRouter(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @java.lang.Override
    public final void run() {
        // Selector 0 needs a HideCallback and a Bitmap; any other value needs an IconMakerActivity
        // and a String, or the casts throw ClassCastException.
        switch (selector) {
            case 0:
                PictureHideActivity.HideCallback.onBitmapReady((PictureHideActivity.HideCallback) first, (android.graphics.Bitmap) second);
                break;
            default:
                IconMakerActivity.handleResult((IconMakerActivity) first, (java.lang.String) second);
                break;
        }
    }
}
