package com.app.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.tool.activity.LedActivity;

import java.util.Collections;
import java.util.HashMap;

import player.BundleValue;
import player.HeartRating;
import player.PercentRating;
import player.Rating;
import player.StarRating;
import player.ThumbRating;

import primitives.IntArrays;

import selection.BundleState;

import source.ItemBundle;

import util.Checks;

import widget.ValueFormatter;

/**
 * One creator object serves several unrelated callback interfaces; kind selects the behaviour of
 * fromBundle, the other methods ignore it.
 */
public final class RatingStateCreator implements BaseAdapter.OnItemClickListener, ValueFormatter, BundleValue.Creator {
    public final int kind;

    @Override
    public final BundleValue fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                // the stored rating type selects the concrete rating class
                switch (bundle.getInt(Integer.toString(0, 36), -1)) {
                    case 0:
                        Checks.checkArgument(bundle.getInt(HeartRating.keyFor(0), -1) == 0);
                        boolean z = bundle.getBoolean(HeartRating.keyFor(1), false);
                        boolean z2 = bundle.getBoolean(HeartRating.keyFor(2), false);
                        return z ? new HeartRating(z2) : new HeartRating();
                    case 1:
                        // Re-reads the same key the outer switch used, so this check always holds
                        // on this path.
                        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                        float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                        // A stored value of exactly -1 means the rating was never set, so the
                        // no-argument constructor is used.
                        return f == -1.0f ? new PercentRating() : new PercentRating(f);
                    case 2:
                        Checks.checkArgument(bundle.getInt(StarRating.keyFor(0), -1) == 2);
                        // The maximum defaults to 5 when absent; a stored -1 rating yields an
                        // unrated star rating with that maximum.
                        int i = bundle.getInt(StarRating.keyFor(1), 5);
                        float f2 = bundle.getFloat(StarRating.keyFor(2), -1.0f);
                        return f2 == -1.0f ? new StarRating(i) : new StarRating(f2, i);
                    case 3:
                        return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                    default:
                        throw new IllegalArgumentException("Unknown RatingType: " + bundle.getInt(Integer.toString(0, 36), -1));
                }
            default:
                Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
                // getClass forces a NullPointerException here if the nested bundle is missing,
                // rather than later inside the item creator.
                bundle2.getClass();
                ItemBundle fromBundle = (ItemBundle) ItemBundle.CREATOR.fromBundle(bundle2);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                intArray.getClass();
                // An empty array maps to the shared empty list; otherwise the list is a view over
                // the whole array, from 0 to length.
                return new BundleState(fromBundle, intArray.length == 0 ? Collections.emptyList() : new IntArrays.IntArrayView(0, intArray.length, intArray));
        }
    }

    public RatingStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view, Object obj, int i) {
        HcWallFragment.onItemClick(view, (HashMap) obj, i);
    }

    @Override
    public final String formatValue(float f) {
        return LedActivity.formatSeekValue(f);
    }
}
