/*
 * Defers loading a short-video thumbnail as a Runnable; kind 0, the only handled value, passes the
 * owning adapter, the item's data map and the item binding to the adapter's loader, and other
 * kinds do nothing.
 */
package com.app.xkrjk18.adapter;

import com.app.xkrjk18.databinding.ItemShortVideoBinding;

import java.io.Serializable;
import java.util.HashMap;

public final class ImageLoadRunnable implements Runnable {
    public final Object owner;
    public final Serializable data;
    public final Object target;
    public final int kind;
    public ImageLoadRunnable(Object arg, Serializable arg2, Object arg3, int kind){this.owner = arg; this.data = arg2; this.target = arg3; this.kind = kind;}
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ShortVideoAdapter.loadThumbnail((ShortVideoAdapter) owner, (HashMap) data, (ItemShortVideoBinding) target);
                break;
            }
        }
    }
}
