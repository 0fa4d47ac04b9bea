package com.app.movie.activity;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.view.View;

import com.app.tool.activity.PictureTextActivity;

import java.util.Map;

import events.ItemClickBus;
import extraction.DefaultStreamParser;
import formatting.ValueLabelFormatter;
import imaging.ImageTransform;
import parsing.LoadMoreListener;
import parsing.StreamParser;
import session.SessionEventListener;
import transition.TransitionHolder;

/**
 * Stateless adapter that serves several unrelated callback interfaces at once; no fields, so one
 * instance can be shared.
 */
public final class ImageLoadHelper implements ValueLabelFormatter, LoadMoreListener,
        com.google.android.material.internal.ufeafu643u639u636_2.ufeddu628u640u642_2, ItemClickBus.Callback {
    public ImageLoadHelper() {
    }

    /**
     * Wraps an ImageTransform built from maxWidth and showPlaceholder and applies it to the given
     * request, returning what that call returns.
     */
    public static com.bumptech.glide.u641ufecdufea5ufed9_2 applyImageTransform(int maxWidth, boolean showPlaceholder, com.bumptech.glide.u641ufecdufea5ufed9_2 request) {
        return request.ضتﻭذ(TransitionHolder.of(new ImageTransform(maxWidth, showPlaceholder)));
    }

    /**
     * Arguments are ignored; this builds the same stateless instance as the no-argument
     * constructor.
     */
    public ImageLoadHelper(int i, SessionEventListener.EventSource eventSource, boolean z) {
    }

    @Override
    public final void invoke(Object obj) {
        ((SessionEventListener) obj).onSessionReleased();
    }

    /**
     * Allocates a new one-element array each call, so callers may modify it without affecting
     * later calls.
     */
    public final StreamParser[] createTransformations() {
        return new StreamParser[]{new DefaultStreamParser()};
    }

    @Override
    public final StreamParser[] createParsers(Uri uri, Map map) {
        return createTransformations();
    }

    @Override
    public final String formatValue(float f) {
        return PictureTextActivity.formatSliderValue(f);
    }

    @Override
    public final void ﺵﺱﻭع(ValueAnimator valueAnimator, View view) {
        // The animated value must be a Float, or the cast throws ClassCastException.
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
