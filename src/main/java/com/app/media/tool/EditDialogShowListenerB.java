/*
 * Defers ItemOnClick.setupNumberDialogButtons until the edit dialog is shown, so that an
 * AlertDialog's buttons already exist when the setup runs; it holds the dialog, binding and
 * context given at construction.
 */
package com.app.media.tool;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogEditsBinding;

public final class EditDialogShowListenerB implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public final DialogEditsBinding binding;

    public final Context context;

    public EditDialogShowListenerB(Context context, AlertDialog dialog, DialogEditsBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Context context = this.context;
        AlertDialog dialog = this.dialog;
        DialogEditsBinding binding = this.binding;
        ItemOnClick.setupNumberDialogButtons(dialog, binding, context, dialogInterface);
    }
}
