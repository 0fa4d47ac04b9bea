package com.app.main;

/**
 * Kind 0 runs a pending game search; any other kind does nothing.
 */
public final class CountdownRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public CountdownRunnable(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GameSearchActivity.runPendingSearch((GameSearchActivity) this.owner);
                return;
        }
    }
}
