/*
 * Runs the typed text through MorseCoder's encode or decode, shows the result in textview and
 * copies it to the clipboard on request. initActivity wires button1 to decoding and button2 to
 * encoding, and both handlers follow one flow: refuse empty input with a toast, start a layout
 * transition, call a newly created MorseCoder, and show a fixed message in textview if that call
 * throws. Static forwarders at the end expose the private handlers to callers that hold the
 * activity.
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
import com.app.xkrjk18.databinding.ActivityMorseBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.utils.MorseCoder;
import com.gyf.immersionbar.ImmersionBar;

public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

    @Override
    public void initActivity(Bundle b) {
        ImmersionBar mybar = ImmersionBar.with(this);
        mybar.transparentStatusBar();
        mybar.titleBar(binding.toolbar);
        mybar.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
        mybar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
        mybar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 121));
        binding.ctl.setSubtitle(stringDecrypt("", 121));
        binding.toolbar.setNavigationOnClickListener((v) -> onBackClick(v));
        Utils.setBottomViewPadding(binding.linear, 10);
        binding.button1.setOnClickListener((v) -> onDecodeClick(v));
        binding.button2.setOnClickListener((v) -> onEncodeClick(v));
        binding.copy.setOnClickListener((v) -> onCopyClick(v));
    }

    /**
     * A new MorseCoder is created per click, and any exception from decode is printed and replaced
     * by a fixed message, so malformed input shows up in textview instead of ending the activity.
     */
    private void onDecodeClick(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
        } else {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            try {
                MorseCoder m = new MorseCoder();
                binding.textview.setText(m.decode(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 121));
            }
        }
    }

    /**
     * Follows the same steps as onDecodeClick; the only difference is the call to encode instead
     * of decode.
     */
    private void onEncodeClick(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
        } else {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            try {
                MorseCoder m = new MorseCoder();
                binding.textview.setText(m.encode(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 121));
            }
        }
    }

    private void onBackClick(View v) {
        // Goes through onBackPressed, so any registered back handling still runs, rather than
        // calling finish() directly.
        onBackPressed();
    }

    private void onCopyClick(View v) {
        // Copies the result in textview, not the input, so it holds whatever the last encode,
        // decode or error message left there.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 121));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 121), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int byteCount = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int index = i * 2;
                bytes[i] = (byte)(("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
            }
            // With key 121 the mask is 121 ^ 107 = 18.
            byte mask = (byte)(key ^ 107);
            byte current = (byte)(bytes[0] ^ 108);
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
    public static void onEncodeClick(MorseActivity act, View v) {
        act.onEncodeClick(v);
    }

    public static void onDecodeClick(MorseActivity act, View v) {
        act.onDecodeClick(v);
    }

    public static void onCopyClick(MorseActivity act, View v) {
        act.onCopyClick(v);
    }

    public static void onBackClick(MorseActivity act, View v) {
        act.onBackClick(v);
    }
}
