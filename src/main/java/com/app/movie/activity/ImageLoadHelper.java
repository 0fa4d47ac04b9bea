package com.app.movie.activity;

import com.app.tool.activity.PictureTextActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.slider.LabelFormatter;

/**
 * Stateless adapter that serves several unrelated callback interfaces at once; no fields, so one
 * instance can be shared.
 */
public final class ImageLoadHelper implements LabelFormatter {
    public ImageLoadHelper() {
    }

    /**
     * Wraps an ImageTransform built from maxWidth and showPlaceholder and applies it to the given
     * request, returning what that call returns.
     */
    public static RequestBuilder applyImageTransform(int maxWidth, boolean showPlaceholder, RequestBuilder request) {
        return request.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(maxWidth).setCrossFadeEnabled(showPlaceholder).build()));
    }

    @Override
    public final String getFormattedValue(float f) {
        return PictureTextActivity.formatSliderValue(f);
    }
}
