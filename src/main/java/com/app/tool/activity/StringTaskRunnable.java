/*
 * Delivers the stored string to ResultCallback.callShowResult for kind 0, or to
 * PictureHideActivity.ProcessTask.showMessage for any other kind, casting target to match.
 */
package com.app.tool.activity;

public final class StringTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;
    public StringTaskRunnable(Object target, String text, int kind) { this.kind = kind; this.target = target; this.text = text; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: ResultCallback.callShowResult((ResultCallback) target, text); break;
            default: PictureHideActivity.ProcessTask.showMessage((PictureHideActivity.ProcessTask) target, text); break;
        }
    }
}
