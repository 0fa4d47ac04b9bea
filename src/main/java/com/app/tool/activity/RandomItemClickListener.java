/*
 * Keeps two untyped references that are cast on each click: activity to RandomActivity and view to
 * View, with the item cast to HashMap.
 */
package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

/**
 * Adapter item listener that hands the click, with the captured view, to RandomActivity.
 */
public final class RandomItemClickListener implements
        BaseAdapter.OnItemClickListener {
    public final Object activity;
    /**
     * Separate from itemView: this view is fixed at construction and goes to the handler first.
     */
    public final Object view;

    public RandomItemClickListener(Object activity, Object view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View itemView, Object item, int position) {
        RandomActivity.dispatchItemClick((RandomActivity) activity,(View) view,itemView,(HashMap) item,position);
    }
}
