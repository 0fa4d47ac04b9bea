/*
 * Turns typed text into an uppercased form rewritten by a chain of string replacements, and lets
 * the user clear the input or copy the result to the clipboard. initActivity wires the toolbar,
 * the clear button and the copy button with lambdas and gives button2 an ActivityClickRouter
 * instead. Conversion reads textInputEditText and writes textview, while copying reads textview,
 * so copying before any conversion copies whatever textview already shows. The static methods at
 * the end forward to the private handlers for callers that hold the activity.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityMiniEnglishBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class MiniEnglishActivity extends BaseActivity<ActivityMiniEnglishBinding> {

    @Override
    public void initActivity(Bundle b) {
        ImmersionBar mybar = ImmersionBar.with(this);
        mybar.transparentStatusBar();
        mybar.titleBar(binding.toolbar);
        mybar.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
        mybar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
        mybar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 85));
        binding.ctl.setSubtitle(stringDecrypt("", 85));
        binding.toolbar.setNavigationOnClickListener((v) -> onBackClick(v));
        Utils.setBottomViewPadding(binding.linear, 10);
        binding.button1.setOnClickListener((v) -> onClearClick(v));
        binding.button2.setOnClickListener(new ActivityClickRouter(4, this));
        binding.copy.setOnClickListener((v) -> onCopyClick(v));
    }

    private void onClearClick(View v) {
        // Starts a delayed transition so the layout change caused by emptying the input on the
        // next line is animated.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textInputEditText.setText("");
    }

    /**
     * Empty input only shows a toast and leaves textview unchanged. Otherwise the text is
     * uppercased with the default locale before any replacement, so the search strings only ever
     * see uppercase text; the replacements then run left to right, each on the previous one's
     * output, so text produced by one step can be rewritten by a later step and their order
     * matters.
     */
    private void onConvertClick(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
        } else {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).toUpperCase().replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)).replace(stringDecrypt("", 85), stringDecrypt("", 85)));
        }
    }

    private void onBackClick(View v) {
        // Goes through onBackPressed, so any registered back handling still runs, rather than
        // calling finish() directly.
        onBackPressed();
    }

    private void onCopyClick(View v) {
        // Copies the converted output in textview, not the input, and the toast is shown whether
        // or not that output is empty.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 85));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 85), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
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
                bytes[i] = (byte)(("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
            }
            // With key 85 the mask is 85 ^ 73 = 28.
            byte mask = (byte)(key ^ 73);
            byte current = (byte)(bytes[0] ^ 29);
            bytes[0] = current;
            for (int i = 1; i < bytes.length; i++) {
                // Each output byte depends on the one before it, so decoding must run from the
                // first byte onward.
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
    public static void onConvertClick(MiniEnglishActivity act, View v) {
        act.onConvertClick(v);
    }

    public static void onBackClick(MiniEnglishActivity act, View v) {
        act.onBackClick(v);
    }

    public static void onCopyClick(MiniEnglishActivity act, View v) {
        act.onCopyClick(v);
    }

    public static void onClearClick(MiniEnglishActivity act, View v) {
        act.onClearClick(v);
    }
}
