package com.app.xkrjk18.tool.view;

import androidx.fragment.app.FragmentManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The app's colour picker: it builds and shows the served jaredrummler ColorPickerDialog, which
 * draws the picker, the alpha slider and the buttons and reports the picked colour to the listener.
 */
public class ColorPickerDialog {

    /**
     * Every call is forwarded to this one library dialog.
     */
    private final com.jaredrummler.android.colorpicker.ColorPickerDialog dialog;

    private ColorPickerDialog(com.jaredrummler.android.colorpicker.ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only reaches the dialog built by create, so set it after create.
     */
    public void setColorPickerDialogListener(ColorPickerDialogListener listener) {
        dialog.setColorPickerDialogListener(listener);
    }

    public void show(FragmentManager manager, String tag) {
        dialog.show(manager, tag);
    }

    /** Collects the options on the library builder. */
    public static final class Builder {
        /**
         * Each Builder has its own library builder; options may be set in any order and are read
         * at create.
         */
        private final com.jaredrummler.android.colorpicker.ColorPickerDialog.Builder builder =
                com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder();

        /**
         * One of the library's dialog type constants, such as its custom or presets type.
         */
        public Builder setDialogType(int dialogType) {
            builder.setDialogType(dialogType);
            return this;
        }

        public Builder setAllowPresets(boolean allowPresets) {
            builder.setAllowPresets(allowPresets);
            return this;
        }

        /**
         * An ARGB colour int; the alpha matters when the alpha slider is shown.
         */
        public Builder setColor(int color) {
            builder.setColor(color);
            return this;
        }

        public Builder setShowAlphaSlider(boolean showAlphaSlider) {
            builder.setShowAlphaSlider(showAlphaSlider);
            return this;
        }

        public ColorPickerDialog create() {
            // Each call builds a new, separate library dialog.
            return new ColorPickerDialog(builder.create());
        }
    }
}
