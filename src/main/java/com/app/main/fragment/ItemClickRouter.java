/*
 * Routes an adapter item click to the wall handler or the sniff-video handler chosen by kind,
 * passing the item cast to HashMap and its position.
 */
package com.app.main.fragment;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

public final class ItemClickRouter implements BaseAdapter.OnItemClickListener {
    public final int kind;

    public ItemClickRouter(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view, Object obj, int i) {
        switch (this.kind) {
            case 0:
                WallFragment.onItemClick(view, (HashMap) obj, i);
                return;
            // Every kind other than 0 goes to SniffVideoFragment.
            default:
                SniffVideoFragment.onItemClick(view, (HashMap) obj, i);
                return;
        }
    }
}
