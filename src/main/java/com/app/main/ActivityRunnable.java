/*
 * Runnable that hands a Serializable payload to a DialogActionListener callback. The kind picks
 * the receiver and the payload's type: kind 0 passes a HashMap to ImageUrlCallback, and any other
 * kind passes a String to ShortVideoActivity.HttpParseCallback.
 */
package com.app.main;

import java.io.Serializable;
import java.util.HashMap;

import callback.DialogActionListener;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final DialogActionListener callback;
    public final Serializable payload;

    /**
     * The argument order is callback, payload, kind.
     */
    public ActivityRunnable(DialogActionListener bottomSheetCallback, Serializable serializable, int i) {
        this.kind = i;
        this.callback = bottomSheetCallback;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DialogActionListener bottomSheetCallback = this.callback;
        Serializable serializable = this.payload;
        switch (i) {
            case 0:
                // The HashMap cast is raw, so the types of its keys and values are not checked
                // here.
                ImageUrlCallback.onWelfareResponse((ImageUrlCallback) bottomSheetCallback, (HashMap) serializable);
                return;
            default:
                // A payload that is not a String throws ClassCastException.
                ShortVideoActivity.HttpParseCallback.onVideoResponse((ShortVideoActivity.HttpParseCallback) bottomSheetCallback, (String) serializable);
                return;
        }
    }
}
