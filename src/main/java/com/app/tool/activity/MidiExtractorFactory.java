package com.app.tool.activity;

import com.google.android.material.slider.LabelFormatter;

/**
 * Slider label formatter; kind picks the screen whose formatter is used.
 */
public final class MidiExtractorFactory implements LabelFormatter {
    public final int kind;
    public MidiExtractorFactory(int kind) { this.kind = kind; }
    @Override
    public final String getFormattedValue(float value) {
        switch (kind) {
            case 0: return DrawActivity.formatPenSize(value);
            // Nonzero kinds format slider values through LedActivity.
            default: return LedActivity.formatSliderValue(value);
        }
    }
}
