/*
 * Runnable that runs one owner's static task. Kind 0 advances FirstActivity's countdown, and any
 * other kind runs SearchAppActivity's pending task.
 */
package com.app.main;

public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ActivityTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                FirstActivity.onCountdownTick((FirstActivity) obj);
                return;
            default:
                // The owner must be a SearchAppActivity for every kind except 0.
                SearchAppActivity.runPendingTask((SearchAppActivity) obj);
                return;
        }
    }
}
