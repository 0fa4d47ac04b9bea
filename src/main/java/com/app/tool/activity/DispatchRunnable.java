/*
 * For kind 0, runs DrawActivity.showSaveSnackbar with the stored target and string argument; any
 * other kind does nothing, as the switch has no default.
 */
package com.app.tool.activity;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public DispatchRunnable(int kind, Object target, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: DrawActivity.showSaveSnackbar((DrawActivity) target, (String) arg); break;
        }
    }
}
