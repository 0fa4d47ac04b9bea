/*
 * Runnable that carries a type code and two untyped objects and, when run, performs the action the
 * code selects on them.
 */
package com.app.xkrjk18.tool.adapter;

import android.graphics.Bitmap;

import com.app.xkrjk18.databinding.ItemSniffVideoBinding;

public final class ImageLoadTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object value;

    public ImageLoadTask(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object value = this.value;
        Object target = this.target;
        // Only code 0 does anything, setting a Bitmap as the thumbnail of a video item binding;
        // other codes are ignored.
        switch (type) {
            case 0:
                ParseAdapter.setThumbnailImage((ItemSniffVideoBinding) target, (Bitmap) value);
                break;
        }
    }
}
