package com.app.movie.activity;

import com.app.main.BuyerWelfareActivity;

/**
 * Runnable dispatcher; kind selects the action, and target must match its cast.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MovieActivity.onScheduledTask((MovieActivity) obj);
                return;
            case 1:
                BuyerWelfareActivity.saveCurrentImage((BuyerWelfareActivity) obj);
                return;
        }
    }

    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
