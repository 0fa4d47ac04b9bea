/*
 * Produces slider label text by delegating each value to one of two static formatters, chosen by
 * kind.
 */
package com.app.main;

import com.app.tool.activity.PictureColorMakeActivity;

import com.google.android.material.slider.LabelFormatter;

/**
 * Slider label formatter; kind selects the screen whose formatting is used.
 */
public final class ExtractorFactory implements LabelFormatter {
    public final int kind;

    /**
     * The kind is final, so one instance always formats the same way.
     */
    public ExtractorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.kind) {
            case 0:
                return MusicKgActivity.formatProgress(f);
            // Every kind except 0 uses PictureColorMakeActivity's format.
            default:
                return PictureColorMakeActivity.formatValue(f);
        }
    }
}
