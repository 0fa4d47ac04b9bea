/*
 * Runnable that, when run, applies a stored Serializable value to a stored target, with the int
 * type choosing the handler.
 */
package com.app.tool.activity;

import java.io.Serializable;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Serializable value;

    public TaskRunnable(Object target, Serializable value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            // Type 0 casts target to PlacardActivity and value to String for showResult; other
            // types do nothing when run.
            case 0:
                PlacardActivity.showResult((PlacardActivity) target, (String) value);
                return;
        }
    }
}
