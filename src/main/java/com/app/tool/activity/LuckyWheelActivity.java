/*
 * Shows a spinning wheel whose segment names come from a delimited string kept in
 * SharedPreferences, and lets the user edit that string in a dialog. initActivity sets up the
 * bars, the toolbar and the listeners, then loads and splits the stored string into list and hands
 * it to rotatePan; the go button spins luckPanLayout. The floating button opens showEditDialog,
 * whose buttons are rewired in onDialogShow so that handleSaveClick can reject empty input and
 * keep the dialog open, or else split, display and store the new text. The public static methods
 * forward to the private handlers for callers that pass the activity in.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLuckyWheelBinding;
import com.app.xkrjk18.databinding.DialogEditsBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {

    /**
     * Holds the current names; it is replaced, not mutated, both on load and on save, and each new
     * list is handed to rotatePan.setNames.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    public void initActivity(Bundle b) {
        ImmersionBar mybar = ImmersionBar.with(this);
        mybar.transparentStatusBar();
        mybar.titleBar(binding.toolbar);
        // Dark status-bar text and dark navigation icons are used whenever the configuration's
        // uiMode is anything other than 33.
        mybar.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
        mybar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
        mybar.init();
        binding.toolbar.setTitle(stringDecrypt("", 30));
        binding.toolbar.setSubtitle(stringDecrypt("", 30));
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar has just run, so requireNonNull throws at once if no action bar was
        // installed, which is why the next line calls getSupportActionBar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener((v) -> onBackClick(v));
        Utils.setBottomViewPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new InsetsAndClickRouter(3, this));
        binding.luckPanLayout.setAnimationEndListener(index -> onWheelTick(index));
        binding.fab.setOnClickListener((v) -> showEditDialog(v));
        // Names are rebuilt from a stored preference string, with a default when it is absent;
        // split takes a regular expression and drops trailing empty pieces but keeps inner ones,
        // so an empty piece in the middle still becomes a segment.
        list = new ArrayList<>(Arrays.asList(getSharedPreferences(stringDecrypt("", 30), MODE_PRIVATE).getString(stringDecrypt("", 30), stringDecrypt("", 30)).split(stringDecrypt("", 30))));
        binding.rotatePan.setNames(list);
        binding.go.setOnClickListener((v) -> onSpinClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Gives the fab a 20 dp margin on every side plus the bottom system-window inset, so it clears
     * the navigation bar; e.g. at density 2 with a 48 px inset, left, top and right are 40 px and
     * bottom is 88 px. The insets are returned unconsumed so other views still receive them.
     */
    private WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20) + insets.getSystemWindowInsetBottom());
        return insets;
    }

    private static void onWheelTick(final int index) {
        // No action when the wheel stops.
    }

    private void onSpinClick(View v) {
        // The spin is left entirely to luckPanLayout; its result comes back through the
        // animation-end listener set in initActivity.
        binding.luckPanLayout.rotate(-1, 100);
    }

    /**
     * Builds a fresh binding and dialog on every call, prefilled with the stored string; both
     * buttons get null listeners here because their real handlers are attached only once the
     * dialog is showing.
     */
    private void showEditDialog(View v) {
        DialogEditsBinding dialogEditBinding = DialogEditsBinding.inflate(LayoutInflater.from(context));

        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton((stringDecrypt("", 30)), null)
                .setNegativeButton((stringDecrypt("", 30)), null)
                .create();
        dialog.setTitle(stringDecrypt("", 30));
        dialog.setMessage(stringDecrypt("", 30));
        dialog.setView(dialogEditBinding.getRoot());
        dialogEditBinding.textInputLayout.setHint(stringDecrypt("", 30));
        dialogEditBinding.textInputEditText.setText(getSharedPreferences(stringDecrypt("", 30), MODE_PRIVATE).getString(stringDecrypt("", 30), stringDecrypt("", 30)));
        dialogEditBinding.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        dialogEditBinding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears any error left by a rejected save as soon as the user types.
                dialogEditBinding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The listener is set before show() because getButton returns null until the dialog has
        // been shown.
        dialog.setOnShowListener(new DialogShowListener4(this, dialog, dialogEditBinding, 1));
        dialog.show();
    }

    /**
     * Replaces the button click listeners after show; unlike listeners given to the builder, these
     * don't dismiss the dialog by themselves, which lets handleSaveClick keep it open on bad
     * input.
     */
    private void onDialogShow(AlertDialog dialog, DialogEditsBinding dialogEditBinding, DialogInterface di) {
        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonPositive.setOnClickListener((v) -> handleSaveClick(dialogEditBinding, dialog, v));
        buttonNegative.setOnClickListener((v) -> dismissDialog(dialog, v));
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Null or zero-length text sets an error and returns with the dialog still open, though
     * whitespace-only text passes; otherwise the dialog closes, the text is split into new names
     * for the wheel, and the raw unsplit text is stored with apply(), which updates memory at once
     * and writes to disk in the background.
     */
    private void handleSaveClick(DialogEditsBinding dialogEditBinding, AlertDialog dialog, View v) {
        if (TextUtils.isEmpty(dialogEditBinding.textInputEditText.getText())) {
            dialogEditBinding.textInputLayout.setError(stringDecrypt("", 30));
            dialogEditBinding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        list = new ArrayList<>(Arrays.asList(String.valueOf(dialogEditBinding.textInputEditText.getText()).split(stringDecrypt("", 30))));
        binding.rotatePan.setNames(list);
        getSharedPreferences(stringDecrypt("", 30), MODE_PRIVATE).edit().putString(stringDecrypt("", 30), String.valueOf(dialogEditBinding.textInputEditText.getText())).apply();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // An odd-length input drops its last character, since byteCount is rounded down.
            int byteCount = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int index = i * 2;
                // Each pair of characters yields one byte: the first character's index in the
                // lookup string gives the high four bits, the second's the low four.
                bytes[i] = (byte)(("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
            }
            // With key 30 the mask is 30 ^ 40 = 54.
            byte mask = (byte)(key ^ 40);
            byte current = (byte)(bytes[0] ^ 101);
            bytes[0] = current;
            for (int i = 1; i < bytes.length; i++) {
                // Each output is the previous output XOR the input byte XOR the mask, so bytes
                // must be decoded in order; e.g. previous 0x41, input 0x10 and mask 0x36 give
                // 0x67.
                current = (byte)(current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure during decoding is printed and yields an empty string rather than
            // propagating.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders take the activity explicitly so that code outside the instance can reach
     * the private handlers.
     */
    public static void showEditDialog(LuckyWheelActivity act, View v) {
        act.showEditDialog(v);
    }

    public static void onSpinClick(LuckyWheelActivity act, View v) {
        act.onSpinClick(v);
    }

    public static void onBackClick(LuckyWheelActivity act, View v) {
        act.onBackClick(v);
    }

    public static void handleSaveClick(LuckyWheelActivity act, DialogEditsBinding dialogEditBinding, AlertDialog dialog, View v) {
        act.handleSaveClick(dialogEditBinding, dialog, v);
    }

    public static void onDialogShow(LuckyWheelActivity act, AlertDialog dialog, DialogEditsBinding dialogEditBinding, DialogInterface di) {
        act.onDialogShow(dialog, dialogEditBinding, di);
    }

    public static WindowInsetsCompat onApplyWindowInsets(LuckyWheelActivity act, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return act.onApplyWindowInsets(v, insets, initialPadding);
    }

    /**
     * Unlike the other forwarders this one needs no activity, since dismissDialog is static.
     */
    public static void onClick(AlertDialog dialog, View v) {
        dismissDialog(dialog, v);
    }
}
