/*
 * Supplies an adapter item-click listener that sends clicks to HcWallFragment, and a slider label
 * formatter that delegates to LedActivity.formatSeekValue.
 */
package com.app.main.fragment;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.tool.activity.LedActivity;

import java.util.HashMap;

import com.google.android.material.slider.LabelFormatter;

/**
 * One object serves several unrelated callback interfaces; the methods ignore kind.
 */
public final class RatingStateCreator implements BaseAdapter.OnItemClickListener, LabelFormatter {
    public final int kind;

    public RatingStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view, Object obj, int i) {
        HcWallFragment.onItemClick(view, (HashMap) obj, i);
    }

    @Override
    public final String getFormattedValue(float f) {
        // The returned string is what the Material slider shows as the value label for f.
        return LedActivity.formatSeekValue(f);
    }
}
