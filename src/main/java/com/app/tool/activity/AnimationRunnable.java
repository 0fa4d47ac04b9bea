/*
 * For kind 0, calls PictureClarityActivity.playAnimation on the target; other kinds do nothing,
 * since the switch has no default.
 */
package com.app.tool.activity;

public final class AnimationRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public AnimationRunnable(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: PictureClarityActivity.playAnimation((PictureClarityActivity) target); break;
        }
    }
}
