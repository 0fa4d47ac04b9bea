/*
 * Settings screen for a full-screen text board: the user types text, picks text and background
 * colors through color-picker dialogs, and sets a size on a slider. The chosen colors live in two
 * fields that both the pickers and the submit button read. Pressing the floating button first
 * checks that the text is non-empty, then starts WordBoardShowActivity with the text, both colors
 * and the slider value as intent extras. Static wrappers near the end let external listener
 * classes reach the private handlers.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityWordBoardBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.view.ColorPickerDialog;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {

    /**
     * Text color picked so far, starting white; it seeds the next text color picker and is sent on
     * submit.
     */
    private int textColor = Color.WHITE;
    /**
     * Background color counterpart, starting black.
     */
    private int backColor = Color.BLACK;

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode 33: normal device type with night mode on
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 49));
        binding.ctl.setSubtitle(stringDecrypt("", 49));
        binding.toolbar.setNavigationOnClickListener(new DialogRouter(12, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        // Margins are recomputed whenever window insets change, so the button tracks the bottom
        // system bar height.
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::handleInsets);
        binding.fab.setOnClickListener(this::handleFabClick);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text clears an error left by a failed submit, so the message
                // disappears as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.selectColor1.setOnClickListener(new SwitchClickListener(10, this));
        binding.selectColor2.setOnClickListener(new ViewClickListener2(11, this));
        // The slider bubble shows the value truncated to an integer, matching the int that
        // handleFabClick sends.
        binding.seekbar1.setLabelFormatter(new LabelFormatter() {
            @NonNull
            @Override
            public String getFormattedValue(float value) {
                return toIntString(value);
            }
        });
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {

            }
        });
    }


    private void handleBackClick(View v) {
        onBackPressed();
    }

    /**
     * Truncates toward zero rather than rounding: 24.9 becomes "24" and -0.5 becomes "0".
     */
    private static String toIntString(float value) {
        return String.valueOf((int) value);
    }

    /**
     * Sets all four margins to 20dp and adds the bottom system inset to the bottom one; at density
     * 2 with a 48px navigation bar the bottom margin is 40 + 48 = 88px. The insets are returned
     * unconsumed so other views still receive them.
     */
    private WindowInsetsCompat handleInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialParams) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    /**
     * Opens a picker seeded with the current text color, with presets hidden and an alpha slider
     * shown, so the chosen color may be translucent.
     */
    private void openTextColorPicker(View v) {
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.newBuilder()
                .setDialogType(0)
                .setAllowPresets(false)
                .setColor(textColor)
                .setShowAlphaSlider(true)
                .create();
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, @ColorInt int color) {
                // The field is what submit sends; the swatch only previews it.
                textColor = color;
                binding.textColor.setBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        // Shown as a fragment through the support fragment manager, so it follows this activity's
        // fragment lifecycle.
        colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 49));
    }

    /**
     * Same flow as openTextColorPicker but for the background, reading and writing backColor and
     * the backColor swatch.
     */
    private void openBackColorPicker(View v) {
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.newBuilder()
                .setDialogType(0)
                .setAllowPresets(false)
                .setColor(backColor)
                .setShowAlphaSlider(true)
                .create();
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, @ColorInt int color) {
                backColor = color;
                binding.backColor.setBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 49));
    }

    private void handleFabClick(View v) {
        // Empty or null text shows an error on the layout and returns without launching anything.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 49));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            // Four extras go out: the text as a String, then the background color, text color and
            // slider value as ints; the receiver reads them back by key.
            Intent intent = new Intent(context, WordBoardShowActivity.class);
            intent.putExtra(stringDecrypt("", 49), String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 49), backColor);
            intent.putExtra(stringDecrypt("", 49), textColor);
            // The cast truncates, so a slider at 36.7 sends 36.
            intent.putExtra(stringDecrypt("", 49), (int) binding.seekbar1.getValue());
            startActivity(intent);
        }
    }

    // Static entry points used by the shared listener classes.
    public static String formatLabel(float f) {
        // Same truncation as toIntString, exposed for callers outside the class.
        return toIntString(f);
    }

    /**
     * Each wrapper forwards to the private instance method with the same purpose, so listener
     * objects that hold only an activity reference can reach private code.
     */
    public static void onBackClick(WordBoardActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static WindowInsetsCompat onApplyInsets(WordBoardActivity activity, View view, WindowInsetsCompat insets,
            ViewUtils.RelativePadding initialParams) {
        return activity.handleInsets(view, insets, initialParams);
    }

    public static void onTextColorClick(WordBoardActivity activity, View view) {
        activity.openTextColorPicker(view);
    }

    public static void onBackColorClick(WordBoardActivity activity, View view) {
        activity.openBackColorPicker(view);
    }

    public static void onFabClick(WordBoardActivity activity, View view) {
        activity.handleFabClick(view);
    }


    // Decodes an encoded string constant.
    public static String stringDecrypt(String inStr, int i) {
        // Reads the input two characters at a time, each looked up by position in a fixed alphabet
        // to give a high and a low nibble, then undoes a chained XOR: the first byte uses constant
        // b, each later byte uses the previous result and key k. Any exception prints its trace
        // and yields an empty string.
        StringBuilder sb = new StringBuilder();
        try {
            int a = 0x11;
            int b = 0x34;
            // An odd-length input drops its final character.
            int len = inStr.length() / 2;
            char[] chars = inStr.toCharArray();
            byte[] bytes = new byte[len];
            int c, k;
            for (int j = 0; j < len; j++) {
                c = (byte) (("".indexOf(chars[j * 2]) << 0x4) | "".indexOf(chars[j * 2 + 1]));
                bytes[j] = (byte) (c);
            }
            // k keeps only the low byte of i ^ a; for i = 49 this is 49 ^ 17 = 32.
            k = (byte) (i ^ a);
            bytes[0] = (byte) (bytes[0] ^ b);
            for (int j = 1; j < len; j++) {
                // bytes[j - 1] has already been transformed, so each byte depends on all earlier
                // ones and the loop must run left to right.
                bytes[j] = (byte) (bytes[j] ^ bytes[j - 0x1] ^ k);
            }
            sb.append(new String(bytes, ""));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }

    /**
     * Second set of wrappers reusing the instance methods' names; the extra leading activity
     * parameter keeps the overloads apart.
     */
    public static void handleBackClick(WordBoardActivity act, View v) {
        act.handleBackClick(v);
    }

    public static void openTextColorPicker(WordBoardActivity act, View v) {
        act.openTextColorPicker(v);
    }

    public static void openBackColorPicker(WordBoardActivity act, View v) {
        act.openBackColorPicker(v);
    }

    public static void handleShowClick(WordBoardActivity act, View v) {
        act.handleFabClick(v);
    }
}
