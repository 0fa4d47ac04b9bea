package com.app.tool.activity;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.Map;

import u628ufeb5u634ufeb9.ufed5ufe8fufeadufe8e;

import ufea9u628u637ufe95.u628ufe99u630u646_2;

import ufed9u63au638u632.u628ufe8fufec5u644_2;
import ufed9u63au638u632.ufeddu62cufeedu642_2;

/**
 * One class covers several single-method callbacks. Only the value formatter reads kind; the other
 * methods behave the same for every instance.
 */
public final class MidiExtractorFactory implements ufe99ufec5ufeabu637.u62bu64au63au647_2, u62fu631u645u62b.ufeb5u628u647ufea9_2.ufeddu628u640u642_2,
        ufeddu62cufeedu642_2.ufeddu628u640u642_2, u62au62dufe8fufe9d.ufe99u644ufea9u62c_2.ufeddu628u640u642_2.ufeddu628u640u642_3, u62au62dufe8fufe9d.u641ufecdufea5ufed9_2 {
    public final int kind;
    public MidiExtractorFactory(int kind) { this.kind = kind; }
    @Override
    public final void invoke(Object listener) { ((u628ufe8fufec5u644_2.u628ufe99u630u646_2) listener).onRenderedFirstFrame(); }
    /**
     * The Uri and headers are ignored; the same extractor array is always built.
     */
    @Override public final u62au62dufe8fufe9d.ufeedufecdufeabufec9_2[] بﺙذن(Uri uri, Map map) { return ﺵﺱﻭع(); }
    @Override
    public final String ثيغه(float value) {
        switch (kind) {
            case 0: return DrawActivity.formatPenSize(value);
            // Nonzero kinds format slider values through LedActivity.
            default: return LedActivity.formatSliderValue(value);
        }
    }

    @Override
    public final ufeddu62cufeedu642_2 ﺯﺵتﻝ(Bundle bundle) {
        // Bundle keys are the indices written in base 36, so 0 to 3 become the keys "0" to "3".
        // Missing int entries default to 0.
        int versionCode = bundle.getInt(Integer.toString(0, Character.MAX_RADIX), 0);
        int minSdkInt = bundle.getInt(Integer.toString(1, Character.MAX_RADIX), 0);
        int patchDelta = bundle.getInt(Integer.toString(2, Character.MAX_RADIX), 0);
        // A missing size defaults to 1.0, not 0.
        float sizeMb = bundle.getFloat(Integer.toString(3, Character.MAX_RADIX), 1.0f);
        return new ufed5ufe8fufeadufe8e(versionCode, minSdkInt, patchDelta, sizeMb);
    }

    /**
     * Each call builds a new one-element array holding a new instance.
     */
    public final u62au62dufe8fufe9d.ufeedufecdufeabufec9_2[] ﺵﺱﻭع() { return new u62au62dufe8fufe9d.ufeedufecdufeabufec9_2[] { new u628ufe99u630u646_2() }; }

    @Override
    public final Constructor ﻝبـق() throws ClassNotFoundException, NoSuchMethodException {
        // Loads the factory class; the value itself is unused.
        int[] order = u62au62dufe8fufe9d.ufe99u644ufea9u62c_2.ﺝمحﺯ;
        // The class is looked up by name at run time, so it is found only if present on the
        // classpath. Throws ClassNotFoundException or NoSuchMethodException otherwise, and
        // ClassCastException if it is not the expected subtype.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(u62au62dufe8fufe9d.ufeedufecdufeabufec9_2.class).getConstructor();
    }
}
