package com.app.xkrjk18.tool.adapter;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.google.android.material.internal.MultiViewUpdateListener;

import java.util.HashMap;
import java.util.regex.Pattern;

import handlers.ItemHandler;

import playback.BundleLoader;
import playback.LoaderOptions;
import playback.Loader;

import codec.RefreshListener;
import codec.CodecPatterns;

import events.ItemClickBus;

public final class WallpaperCallbacks implements BaseAdapter.OnItemClickListener, Loader.Callback, CodecPatterns.Listener, MultiViewUpdateListener.Listener, ItemClickBus.Callback {
    public WallpaperCallbacks() {}

    public WallpaperCallbacks(ItemHandler.Callback callback, LoaderOptions options) {}

    @Override // com.app.xkrjk18.base.BaseAdapter.OnItemClickListener
    public final void onClick(View view, Object item, int pos) {
        IptvAdapter.invokeBindLambda(view, (HashMap) item, pos);
    }

    @Override
    public final Loader create(Bundle bundle) {
        try {
            return new BundleLoader(bundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((ItemHandler) obj).process();
    }

    @Override
    public final int isSoftwareCodec(Object obj) {
        RefreshListener codecInfo = (RefreshListener) obj;
        Pattern pattern = CodecPatterns.PATTERN;
        return codecInfo.codecName.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
