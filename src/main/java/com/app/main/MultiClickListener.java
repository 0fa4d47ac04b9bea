/*
 * Click listener that passes an owner, an argument and the clicked view to one of three static
 * handlers chosen by kind. Each handler has its own owner type and argument type.
 */
package com.app.main;

import android.view.View;

import com.app.xkrjk18.PlayCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The argument is read into obj and the owner into obj2, so the names are in the reverse
        // order of the fields.
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                // Kind 0 needs a PlayCallback owner and a HashMap argument, a raw cast whose entry
                // types are not checked.
                PlayCallback.onItemViewClick((PlayCallback) obj2, (HashMap) obj, view);
                return;
            case 1:
                // Kind 1 passes a String argument to the nested FormVideoCallback.
                ShortVideoActivity.FormParseCallback.FormVideoCallback.onVideoItemClick((ShortVideoActivity.FormParseCallback.FormVideoCallback) obj2, (String) obj, view);
                return;
            default:
                // Here the owner must be a LanzouFolderActivity and the argument a
                // BottomSheetDialog.
                LanzouFolderActivity.onFolderSheetClick((LanzouFolderActivity) obj2, (BottomSheetDialog) obj, view);
                return;
        }
    }
}
