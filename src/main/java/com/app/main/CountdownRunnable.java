package com.app.main;

import ufee9u62aufeb1u627.u62bu64au63au647_2;

/**
 * Kind 0 runs a pending game search; any other kind decrements a shared counter on the owner.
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
            default:
                u62bu64au63au647_2 webCallback = (u62bu64au63au647_2) this.owner;
                // Counts down the pending work: completes at zero, fails if it drops below zero
                synchronized (webCallback.ﻝبـق) {
                    // Skipped entirely once the flag is set, so late ticks after completion change
                    // nothing.
                    if (!webCallback.ﺝمحﺯ) {
                        webCallback.ﺹﻅﻍز--;
                        if (webCallback.ﺹﻅﻍز <= 0) {
                            // Below zero means more ticks than expected, reported as an
                            // IllegalStateException instead of completing a second time.
                            if (webCallback.ﺹﻅﻍز < 0) {
                                webCallback.ﺯﺵتﻝ(new IllegalStateException());
                            } else {
                                webCallback.ﻝبـق();
                            }
                        }
                    }
                }
                return;
        }
    }
}
