package com.app.movie.activity;

import deferred.DeferredCall;
import inputfield.RefreshListener;

/**
 * Runs one of several actions chosen by kind; target must be of the type that kind casts to, or
 * run throws ClassCastException.
 */
public final class WebCallback implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MovieActivity.onPostedTask((MovieActivity) obj);
                return;
            case 1:
                ((DeferredCall) obj).complete(null);
                return;
            default:
                // Any kind other than 0 or 1 lands here, so target must be a RefreshListener.
                RefreshListener listener = (RefreshListener) obj;
                boolean isPopupShowing = listener.autoCompleteView.isPopupShowing();
                // The icon is updated before popupShowing is stored, so updateEndIcon still sees
                // the previous flag.
                listener.updateEndIcon(isPopupShowing);
                listener.popupShowing = isPopupShowing;
                return;
        }
    }

    public WebCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
