/*
 * Serves as both an adapter item listener and a compass view listener, forwarding each event to a
 * static handler without keeping any state.
 */
package com.app.main;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.tool.activity.DecibelActivity;
import com.app.xkrjk18.tool.view.CompassServantView;

import java.util.HashMap;

public final class ServantHostAdapter implements BaseAdapter.OnItemClickListener, CompassServantView.ServantListener {

    public ServantHostAdapter(int kind) {}

    @Override
    public void onClick(View view, Object obj, int pos) {
        // Items must be HashMaps; no owner is passed, since the handler is static.
        AtlasActivity.onItemClick(view, (HashMap) obj, pos);
    }

    @Override
    public void startTension() {
        DecibelActivity.openDecibel();
    }
}
