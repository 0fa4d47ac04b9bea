package com.app.movie.activity;

import android.view.View;

import com.app.main.fragment.FourFragment;
import com.app.main.fragment.TwoFragment;

/**
 * Click dispatcher over three screens; target's type has to match kind.
 */
public final class ThirdItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PlayerActivity.onOptionClick((PlayerActivity) obj, v);
                return;
            case 1:
                FourFragment.onThirdItemClick((FourFragment) obj, v);
                return;
            // Any kind other than 0 or 1 expects a TwoFragment.
            default:
                TwoFragment.onThirdItemClick((TwoFragment) obj, v);
                return;
        }
    }

    public ThirdItemClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
