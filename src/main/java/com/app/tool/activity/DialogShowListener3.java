/*
 * Show listener that, once the dialog appears, passes target, dialog and params to a setup handler
 * chosen by kind.
 */
package com.app.tool.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogSeekbarBinding;

import java.util.HashMap;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    // selects the handler this listener forwards to
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * Typed as Object because its meaning depends on kind: a HashMap for kinds 0 and 1, and a
     * DialogSeekbarBinding for any other kind.
     */
    public final Object params;

    public DialogShowListener3(Object target, AlertDialog dialog, Object params, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch(kind){
            case 0:AvatarTwoRefreshCallback.setupDialogButtons((AvatarTwoRefreshCallback) target,dialog,(HashMap) params,dialogInterface); break;
            case 1:WallpaperTwoActivity.RefreshCallback.onDialogShow((WallpaperTwoActivity.RefreshCallback) target,dialog,(HashMap) params,dialogInterface); break;
            // The default branch also catches unexpected kinds, and it casts params to the seekbar
            // binding rather than to a map.
            default:DrawActivity.setupSeekbarDialog((DrawActivity) target,dialog,(DialogSeekbarBinding) params,dialogInterface); break;
        }
    }
}
