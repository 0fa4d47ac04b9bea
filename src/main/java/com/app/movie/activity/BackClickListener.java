package com.app.movie.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.main.AaaActivity;
import com.app.main.BrowserActivity;
import com.app.main.fragment.FourFragment;
import com.app.xkrjk18.utils.Utils;

import inputfield.ClearTextHelper;

/**
 * Click dispatcher keyed by kind; target's runtime type must match the cast for that kind,
 * otherwise onClick throws ClassCastException.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PlayerActivity.onBackClick((PlayerActivity) obj, view);
                return;
            case 1:
                AaaActivity.onBackClick((AaaActivity) obj, view);
                return;
            case 2:
                BrowserActivity.onBackClick((BrowserActivity) obj, view);
                return;
            case 3:
                FourFragment.onFourthItemClick((FourFragment) obj, view);
                return;
            case 4:
                Utils.dismissDialog((AlertDialog) obj, view);
                return;
            default:
                // Kinds 5 and above all land here and expect a ClearTextHelper.
                ClearTextHelper helper = (ClearTextHelper) obj;
                EditText editText = helper.editText;
                // With no EditText nothing happens, not even the icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Refreshed after clearing so the icon reflects the now empty text.
                    helper.refreshClearIcon();
                    return;
                }
                return;
        }
    }

    public BackClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
