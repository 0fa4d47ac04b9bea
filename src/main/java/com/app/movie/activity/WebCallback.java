package com.app.movie.activity;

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
        }
    }

    public WebCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
