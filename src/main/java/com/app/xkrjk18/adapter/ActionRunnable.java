/*
 * Wraps one of several deferred static calls as a Runnable: kind chooses the call, while target
 * and argument supply its parameters.
 */
package com.app.xkrjk18.adapter;

import android.graphics.Bitmap;

import com.app.xkrjk18.databinding.ItemShortVideoBinding;
import com.app.tool.activity.AvatarMakeActivity;
import com.app.tool.activity.JsonFormatActivity;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public ActionRunnable(int kind, Object arg, Object arg2){this.kind = kind; this.target = arg; this.argument = arg2;}
    @Override
    public final void run() {
        // Each kind casts target and argument to fixed types, so a mismatched pair throws
        // ClassCastException only when run; any kind other than 0, 1 or 2 does nothing.
        switch (kind) {
            case 0: {
                ShortVideoAdapter.showThumbnail((ItemShortVideoBinding) target, (Bitmap) argument);
                break;
            }
            case 1: {
                AvatarMakeActivity.setAvatar((AvatarMakeActivity) target, (String) argument);
                break;
            }
            case 2: {
                JsonFormatActivity.showResult((JsonFormatActivity) target, (String[]) argument);
                break;
            }
        }
    }
}
