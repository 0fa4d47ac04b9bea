/*
 * Serves two unrelated roles and stores no state: it formats slider labels through RandomActivity,
 * and it forwards list item clicks, with the item cast to HashMap, to DictionaryActivity.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

import com.google.android.material.slider.LabelFormatter;

public final class ItemClickAdapterListener implements BaseAdapter.OnItemClickListener, LabelFormatter {
    public ItemClickAdapterListener() {}
    @Override public final String getFormattedValue(float value) { return RandomActivity.formatSliderLabel(value); }
    @Override public final void onClick(View v, Object item, int position) { DictionaryActivity.handleItemClick(v, (HashMap) item, position); }
}
