package com.app.movie.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.main.AaaActivity;
import com.app.main.BrowserActivity;
import com.app.main.fragment.FourFragment;
import com.app.xkrjk18.utils.Utils;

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
        }
    }

    public BackClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
