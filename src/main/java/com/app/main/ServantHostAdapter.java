package com.app.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.tool.activity.DecibelActivity;
import com.app.xkrjk18.tool.view.CompassServantView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import collect.ItemList;
import collect.ListSupport;

import group.GroupEntry;
import group.ServantGroup;

import media.PortalServant;

import portal.PortalDecorator;

import servant.Servant;
import servant.ServantFactory;

import util.BundleUtils;

/**
 * One object serves several callback interfaces; the constructor argument is ignored, so every
 * instance behaves the same.
 */
public final class ServantHostAdapter implements BaseAdapter.OnItemClickListener, CompassServantView.ServantListener,
        PortalServant.Builder, ServantFactory {

    public ServantHostAdapter(int kind) {}

    @Override
    public PortalServant buildServant(Bundle recipe) {
        // reading the constant loads its class first
        int defaultIndex = ServantGroup.DEFAULT_INDEX;
        // The key is "0", since zero in base 36 is the digit 0; a missing list yields an empty
        // group instead of a null.
        ArrayList holders = recipe.getParcelableArrayList(Integer.toString(0, 36));
        ItemList servants;
        if (holders == null) {
            // The cursor is read but unused; only the empty list is passed on.
            ListSupport.Cursor cursor = ListSupport.EMPTY_CURSOR;
            servants = ItemList.EMPTY;
        } else {
            servants = BundleUtils.fromBundleList(GroupEntry.BUILDER, holders);
        }
        return new ServantGroup(servants);
    }

    /**
     * Returns a fresh array on every call, so callers can change it without touching other
     * callers' copies.
     */
    public Servant[] createServants() {
        return new Servant[]{new PortalDecorator()};
    }

    @Override
    public Servant[] getServants(Uri uri, Map headers) {
        return createServants();
    }

    @Override
    public void onClick(View view, Object obj, int pos) {
        AtlasActivity.onItemClick(view, (HashMap) obj, pos);
    }

    @Override
    public void startTension() {
        DecibelActivity.openDecibel();
    }
}
