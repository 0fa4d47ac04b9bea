/*
 * Hands the stored string to one of four static methods when run, casting the stored target to the
 * class the branch for kind expects.
 */
package com.app.tool.activity;

public final class StringDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;
    public StringDispatchRunnable(Object target, String text, int kind) { this.kind = kind; this.target = target; this.text = text; }
    @Override
    public final void run() {
        // Kinds 0 to 2 are explicit, and every other kind passes the text to
        // ShortVideoTestActivity.parseAtlas.
        switch (kind) {
            case 0: ExpressActivity.QueryCallback.requestVideoInfo((ExpressActivity.QueryCallback) target, text); break;
            case 1: PictureColorMakeActivity.showColor((PictureColorMakeActivity) target, text); break;
            case 2: PictureSketchActivity.showSavedPath((PictureSketchActivity) target, text); break;
            default: ShortVideoTestActivity.parseAtlas((ShortVideoTestActivity) target, text); break;
        }
    }
}
