/*
 * Builds an LED-style scrolling text: the user types text, picks text and background colors and
 * sets two sliders while a preview view mirrors each choice. The colors live in two fields that
 * the pickers and the static accessors update, and the preview is refreshed from those fields and
 * from the sliders. The start button checks that text was entered, then passes the text, both
 * colors and both slider values as intent extras to LedShowActivity for full-screen display.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLedBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.view.ColorPickerDialog;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

public class LedActivity extends BaseActivity<ActivityLedBinding> {
    /**
     * ARGB -1 is 0xFFFFFFFF, opaque white; it seeds the preview and the text color picker.
     */
    private int textColor = -1;
    /**
     * -16777216 is 0xFF000000, opaque black, the starting background.
     */
    private int backColor = -16777216;

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void showTextColorPicker(View view) {
        // The dialog is seeded with the current text color, with presets off and the alpha slider
        // on, so the chosen color may be partly transparent.
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(0).setAllowPresets(false).setColor(this.textColor).setShowAlphaSlider(true).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int i, int color) {
                // A chosen color updates the field, the swatch and the preview together;
                // dismissing without choosing changes nothing.
                LedActivity.this.textColor = color;
                binding.textColor.setBackgroundColor(color);
                binding.mv.setTextColor(LedActivity.this.textColor);
            }

            @Override
            public void onDialogDismissed(int i) {
            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 11));
    }

    private void showBackColorPicker(View view) {
        // Works like the text picker, but on the background field, swatch and preview.
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(0).setAllowPresets(false).setColor(this.backColor).setShowAlphaSlider(true).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int i, int color) {
                LedActivity.this.backColor = color;
                binding.backColor.setBackgroundColor(color);
                binding.mv.setBackgroundColor(LedActivity.this.backColor);
            }

            @Override
            public void onDialogDismissed(int i) {
            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 11));
    }

    /**
     * Slider label text: the float is truncated toward zero, so 12.7 shows as 12.
     */
    private static String sliderLabel(float v) {
        return String.valueOf((int) v);
    }

    /**
     * Truncates exactly as sliderLabel does.
     */
    private static String seekLabel(float v) {
        return String.valueOf((int) v);
    }

    private void startShow(View view) {
        // With no text, an error is shown and nothing starts; the second TextWatcher in
        // initActivity turns it off on the next edit.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 11));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            Intent intent = new Intent(context, LedShowActivity.class);
            // Each value goes under a key from stringDecrypt; LedShowActivity reads five extras
            // and falls back to its own defaults for missing ones.
            intent.putExtra(stringDecrypt("", 11), String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 11), backColor);
            intent.putExtra(stringDecrypt("", 11), textColor);
            // Both slider values are truncated to int; seekbar1 is sent whole, while the preview
            // in this screen uses only half of it.
            intent.putExtra(stringDecrypt("", 11), (int) binding.seekbar2.getValue());
            intent.putExtra(stringDecrypt("", 11), (int) binding.seekbar1.getValue());
            startActivity(intent);
        }
    }

    // Decodes a hex-encoded, xor-chained string.
    public static String stringDecrypt(String str, int key) {
        // Class-local decoder: the mask is key ^ 0x5b, so the key 11 used here gives 0x0B ^ 0x5B =
        // 0x50, and the first byte is xored with 8; each later byte takes the previous decoded
        // byte and the mask, and any exception yields an empty string.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x5b);
            byte current = (byte) (bytes[0] ^ 8);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders: dispatchBackClick and onNavigationClick, dispatchStartShow and
     * onGenerateClick, dispatchTextColorClick and pickTextColor, and dispatchBackColorClick and
     * pickBackColor each reach the same private method; formatSeekValue uses seekLabel, while
     * dispatchSliderLabel and formatSliderValue use sliderLabel.
     */
    public static void dispatchBackClick(LedActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static String formatSeekValue(float v) {
        return seekLabel(v);
    }

    public static void dispatchTextColorClick(LedActivity activity, View view) {
        activity.showTextColorPicker(view);
    }

    public static void dispatchStartShow(LedActivity activity, View view) {
        activity.startShow(view);
    }

    public static int getBackColor(LedActivity activity) {
        return activity.backColor;
    }

    /**
     * Setting a color through these accessors repaints neither swatch nor preview; the value is
     * used by the next picker opening and the next start.
     */
    public static void setBackColor(LedActivity activity, int backColor) {
        activity.backColor = backColor;
    }

    public static void dispatchBackColorClick(LedActivity activity, View view) {
        activity.showBackColorPicker(view);
    }

    public static void setTextColor(LedActivity activity, int textColor) {
        activity.textColor = textColor;
    }

    public static int getTextColor(LedActivity activity) {
        return activity.textColor;
    }

    public static String dispatchSliderLabel(float v) {
        return sliderLabel(v);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Only the exact uiMode 33, night mode with the normal UI type, switches the bars to light
        // icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 11));
        binding.ctl.setSubtitle(stringDecrypt("", 11));
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener2(5, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        // The preview starts with text from stringDecrypt, the white and black field defaults and
        // the sliders' initial values.
        binding.mv.setContent(stringDecrypt("", 11));
        binding.mv.setTextColor(this.textColor);
        // The shift halves the size for the preview: a slider value of 120 gives 60 here.
        binding.mv.setTextSize((int) (binding.seekbar1.getValue()) >> 1);
        binding.mv.setTextSpeed(binding.seekbar2.getValue());
        binding.mv.setBackgroundColor(this.backColor);
        // Two watchers share this field: this one copies each edit into the preview, and the one
        // added later clears the error.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.mv.setContent(editable.toString());
            }
        });
        binding.selectColor1.setOnClickListener(new ClickRouterC(3, this));
        binding.selectColor2.setOnClickListener(new ClickRouterD(4, this));
        binding.seekbar1.setLabelFormatter(new MidiExtractorFactory(1));
        binding.seekbar2.setLabelFormatter(new com.app.main.fragment.RatingStateCreator(1));
        // The preview changes only when the finger lifts from a slider, not while dragging.
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                binding.mv.setTextSize((int) (binding.seekbar1.getValue()) >> 1);
            }
        });
        binding.seekbar2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                binding.mv.setTextSpeed(binding.seekbar2.getValue());
            }
        });
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.button.setOnClickListener(new BaseActivityClickRouter(this, 4));
    }

    public static void onNavigationClick(LedActivity act, View view) {
        act.navigateBack(view);
    }

    public static void onGenerateClick(LedActivity act, View view) {
        act.startShow(view);
    }

    public static void pickTextColor(LedActivity act, View view) {
        act.showTextColorPicker(view);
    }

    public static void pickBackColor(LedActivity act, View view) {
        act.showBackColorPicker(view);
    }

    public static String formatSliderValue(float v) {
        return sliderLabel(v);
    }
}
