package com.app.movie.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.main.AppDetailsActivity;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.DialogEditBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click dispatcher for dialog buttons; the meaning of target and vs2 depends on kind.
 */
public final class ResponseCallback implements View.OnClickListener {
    public final BaseActivity activity;
    public final Object target;
    public final KeyEvent.Callback vs2;
    public final int kind;

    /**
     * kind is the last argument; vs2 holds a KeyEvent.Callback so both a BottomSheetDialog and a
     * View fit.
     */
    public ResponseCallback(BaseActivity baseActivity, Object obj, KeyEvent.Callback keyEvent, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.target = obj;
        this.vs2 = keyEvent;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        KeyEvent.Callback keyEvent = this.vs2;
        Object obj = this.target;
        BaseActivity obj2 = this.activity;
        switch (i) {
            case 0:
                // Kind 0 needs a MovieActivity, a DialogEditBinding and a BottomSheetDialog, in
                // that order.
                MovieActivity.onEditConfirmClick((MovieActivity) obj2, (DialogEditBinding) obj, (BottomSheetDialog) keyEvent, view);
                return;
            default:
                // Any other kind needs an AppDetailsActivity, an AlertDialog and a View.
                AppDetailsActivity.onDialogButtonClick((AppDetailsActivity) obj2, (AlertDialog) obj, (View) keyEvent, view);
                return;
        }
    }
}
