/*
 * Forwards a click from the edit dialog to ItemOnClick.onUrlInputOpen, along with the dialog, its
 * binding and the context captured when the listener was built, so the shared handler can act on
 * that dialog's views.
 */
package com.app.media.tool;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogEditsBinding;

public final class EditDialogClickListenerA implements View.OnClickListener {

	public final DialogEditsBinding binding;

    public final AlertDialog dialog;

    public final Context context;

    public EditDialogClickListenerA(Context context, AlertDialog dialog, DialogEditsBinding binding) {
        this.binding = binding;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AlertDialog dialog = this.dialog;
        DialogEditsBinding binding = this.binding;
        ItemOnClick.onUrlInputOpen(binding, dialog, context, view);
    }
}
