/*
 * Holds an adapter, one of its items, that item's position and a type code, and on each click
 * hands all four on with the clicked view. Type 0 goes to the MusicAdapter more-click handler;
 * every other type goes to the shared BaseAdapter item-click dispatch.
 */
package com.app.music.adapter;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

// Routes a click to the adapter handler selected by type.
public final class AdapterClickListener implements View.OnClickListener {

    public final int type;
    public final BaseAdapter adapter;
    public final Object item;
    public final int position;

    public AdapterClickListener(BaseAdapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Type 0 requires a MusicAdapter and a HashMap item, otherwise these casts throw
                // ClassCastException on click.
                MusicAdapter.dispatchMoreClick((MusicAdapter) adapter, (HashMap) item, position, v);
                break;
            default:
                BaseAdapter.dispatchItemClick(adapter, item, position, v);
                break;
        }
    }
}
