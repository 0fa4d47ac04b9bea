/*
 * Item click listener that forwards each click's view, item (cast to HashMap) and position to a
 * static handler in IptvAdapter.
 */
package com.app.xkrjk18.tool.adapter;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

public final class WallpaperCallbacks implements BaseAdapter.OnItemClickListener {
    public WallpaperCallbacks() {}

    @Override // com.app.xkrjk18.base.BaseAdapter.OnItemClickListener
    public final void onClick(View view, Object item, int pos) {
        IptvAdapter.invokeBindLambda(view, (HashMap) item, pos);
    }
}
