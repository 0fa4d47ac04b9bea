package com.app.main;

import android.net.Uri;
import android.os.Bundle;

import com.app.tool.activity.PictureColorMakeActivity;

import java.util.Map;

import u645ufeb5u647ufea5.ufeddu628u640u642_2;

import ufe99ufec5ufeabu637.u62bu64au63au647_2;

import ufed9u63au638u632.u644ufeb1u643ufed5_2;

/**
 * Shared implementation for three callback interfaces; only the formatting method looks at kind,
 * the other two ignore it.
 */
public final class ExtractorFactory implements u62bu64au63au647_2, ufed9u63au638u632.ufeddu62cufeedu642_2.ufeddu628u640u642_2, u62au62dufe8fufe9d.u641ufecdufea5ufed9_2 {
    public final int kind;

    public ExtractorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final String ثيغه(float f) {
        // Kind 0 formats for MusicKgActivity, every other value for PictureColorMakeActivity.
        switch (this.kind) {
            case 0:
                return MusicKgActivity.formatProgress(f);
            default:
                return PictureColorMakeActivity.formatValue(f);
        }
    }

    /**
     * Returns a new one-element array on each call, so callers never share the array.
     */
    public final u62au62dufe8fufe9d.ufeedufecdufeabufec9_2[] createExtractors() {
        return new u62au62dufe8fufe9d.ufeedufecdufeabufec9_2[]{new ufeddu628u640u642_2()};
    }

    @Override
    public final u62au62dufe8fufe9d.ufeedufecdufeabufec9_2[] بﺙذن(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final ufed9u63au638u632.ufeddu62cufeedu642_2 ﺯﺵتﻝ(Bundle bundle) {
        // A missing int key reads as -1, which compares unequal to 0; a missing boolean reads as
        // false.
        u62fu631u645u62b.ufeddu628u640u642_2.ﻝبـق(bundle.getInt(u644ufeb1u643ufed5_2.ﻝبـق(0), -1) == 0);
        // The second boolean is read only when the first is true.
        return bundle.getBoolean(u644ufeb1u643ufed5_2.ﻝبـق(1), false) ? new u644ufeb1u643ufed5_2(bundle.getBoolean(u644ufeb1u643ufed5_2.ﻝبـق(2), false)) : new u644ufeb1u643ufed5_2();
    }
}
