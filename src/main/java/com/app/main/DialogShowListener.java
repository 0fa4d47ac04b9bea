/*
 * Runs work when a dialog is first shown, passing three stored objects and the shown dialog to a
 * static handler. Kind 0 fills LanzouFolderActivity's text bottom sheet, and any other kind sets
 * up Utils' copy dialog.
 */
package com.app.main;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogTextBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * The three objects come first and the kind last; what each object must be depends on the
     * kind.
     */
    public DialogShowListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the owner to be a LanzouFolderActivity, the argument a
                // BottomSheetDialog and the extra a DialogTextBinding.
                LanzouFolderActivity.onTextDialogShow((LanzouFolderActivity) this.owner, (BottomSheetDialog) this.argument, (DialogTextBinding) this.extra, dialogInterface);
                return;
            default:
                // Here the owner must be an AlertDialog, the argument a Context and the extra a
                // String.
                Utils.onCopyDialogShow((AlertDialog) this.owner, (Context) this.argument, (String) this.extra, dialogInterface);
                return;
        }
    }
}
