package com.app.tool.activity;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

import itembus.ItemClickBus;
import items.ItemHandler;

/**
 * A single object serves both as an adapter item listener and as a bus callback; the two paths
 * share no state beyond the captured fields.
 */
public final class RandomItemClickListener implements
        BaseAdapter.OnItemClickListener,
        ItemClickBus.Callback {
    public final Object activity;
    public final Object view;

    /**
     * The argument must be an ItemHandler or the cast throws; the parameter name does not reflect
     * what is passed.
     */
    @Override
    public final void invoke(Object bgColor) {
        ((ItemHandler) bgColor).handleItem();
    }

    public RandomItemClickListener(Object activity, Object view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * item must be a HashMap and view a View, since both are cast without checks.
     */
    @Override
    public final void onClick(View itemView, Object item, int position) {
        RandomActivity.onItemClicked((RandomActivity) activity,(View) view,itemView,(HashMap) item,position);
    }
}
