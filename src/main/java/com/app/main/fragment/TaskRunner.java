package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentTwoBinding;

import events.ItemListener;

import loader.ItemLoader;

import util.ResourceIds;

/**
 * Kind 0 loads fragment data, any other kind registers a listener with a loader.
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
        switch (this.kind) {
            case 0:
                TwoFragment.loadData((TwoFragment) this.first, (FragmentTwoBinding) this.second);
                return;
            default: {
                ItemLoader.Host host = (ItemLoader.Host) this.first;
                ItemListener listener = (ItemListener) this.second;
                host.getClass();
                int base = ResourceIds.BASE;
                host.loader.addListener(listener);
                return;
            }
        }
    }
}
