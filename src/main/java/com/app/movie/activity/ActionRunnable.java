package com.app.movie.activity;

import com.app.main.BuyerWelfareActivity;

import java.util.Set;

import scheduling.JobRunner;
import scheduling.ScheduledJob;
import tracking.SessionTracker;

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
            case 2:
                ScheduledJob job = (ScheduledJob) obj;
                // A cancelled job is skipped silently, so cancelling must happen before this runs
                // on its thread.
                if (!job.cancelled) {
                    JobRunner.Callback callback = job.callback;
                    callback.onJobReady(job);
                    return;
                }
                return;
            default:
                SessionTracker tracker = (SessionTracker) obj;
                // This value is never used; reading it still loads SessionTracker first.
                Set<Integer> e = SessionTracker.ACTIVE_IDS;
                tracker.flush();
                return;
        }
    }

    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
