/*
 * Defers a TwoFragment data load as a Runnable, holding the fragment and its binding until run is
 * called.
 */
package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentTwoBinding;

/**
 * Kind 0 loads fragment data.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Any kind other than 0 makes run return without doing anything.
        switch (this.kind) {
            case 0:
                TwoFragment.loadData((TwoFragment) this.first, (FragmentTwoBinding) this.second);
                return;
        }
    }
}
