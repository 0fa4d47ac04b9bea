/*
 * Runs RC4Util encryption or decryption on the text in the first input field, using the second
 * field as the other argument, and shows the result in a text view that can then be copied to the
 * clipboard. Both buttons require both fields to be non-empty, showing a short message and doing
 * nothing otherwise. A failed operation puts a fixed message in the result view instead of output.
 * The private handlers are reached from listener classes through the static forwarding methods.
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

import com.app.movie.activity.SecondItemClickListener;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityRc4Binding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.RC4Util;
import com.gyf.immersionbar.ImmersionBar;

public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",76));
        binding.ctl.setSubtitle(stringDecrypt("",76));
        binding.toolbar.setNavigationOnClickListener(new SecondItemClickListener(10, this));
        Utils.setBottomViewPadding(binding.linear,10);
        binding.button1.setOnClickListener(new SwitchClickListener(7, this));
        binding.button2.setOnClickListener(new ViewClickListener2(8, this));
        binding.copy.setOnClickListener(new ToolbarClickListener(7, this));
    }
    /**
     * The first field is checked before the second, so with both empty only the first field's
     * message appears.
     */
    private void onEncryptClicked(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("",76), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            Toast.makeText(context, stringDecrypt("",76), Toast.LENGTH_SHORT).show();
        } else {
            // The transition is started before the text changes so the result view's new size is
            // animated.
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            try {
                // Any exception from the encryption is printed and replaced by a fixed message in
                // the result view.
                binding.textview.setText(RC4Util.encryRC4String(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText2.getText()), stringDecrypt("",76)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("",76));
            }
        }
    }
    private void onDecryptClicked(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("",76), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            Toast.makeText(context, stringDecrypt("",76), Toast.LENGTH_SHORT).show();
        } else {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            try {
                // The same argument order as in encryption, passed to the decrypting method.
                binding.textview.setText(RC4Util.decryRC4(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText2.getText()), stringDecrypt("",76)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("",76));
            }
        }
    }
    public static void onBackClicked(Rc4Activity act, View v) {
        act.onBackClicked(v);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }
    /**
     * Copies whatever the result view holds, including the fixed failure message.
     */
    private void onCopyClicked(View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("",76));
        ClipData clip = ClipData.newPlainText(stringDecrypt("",76), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,stringDecrypt("",76),Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String s, int i) {
        try {
            String excluded = "";
            int n = s.length() / 2;
            char[] ss = s.toCharArray();
            byte[] bs = new byte[n];
            for (int j = 0; j < n; j++) {
                bs[j] = (byte) ((excluded.indexOf(ss[2 * j]) << 4) | (excluded.indexOf(ss[2 * j + 1])));
            }
            // Same nibble lookup and XOR chaining as the other activities, with this class's own
            // constants.
            byte key = (byte) (i ^ 0x15);
            byte b = (byte) (bs[0] ^ 0x2d);
            bs[0] = b;
            for (int j = 1; j < n; j++) {
                b ^= bs[j] ^ key;
                bs[j] = b;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Static entry points used by the listener classes.
    public static void dispatchDecryptClick(Rc4Activity activity, View view) {
        activity.onDecryptClicked(view);
    }

    public static void dispatchEncryptClick(Rc4Activity activity, View view) {
        activity.onEncryptClicked(view);
    }

    public static void dispatchCopyClick(Rc4Activity activity, View view) {
        activity.onCopyClicked(view);
    }

    public static void dispatchBackClick(Rc4Activity activity, View view) {
        activity.onBackClicked(view);
    }

    /**
     * Forwards like dispatchDecryptClick, under the private handler's own name.
     */
    public static void onDecryptClicked(Rc4Activity act, View v) {
        act.onDecryptClicked(v);
    }

    public static void onCopyClicked(Rc4Activity act, View v) {
        act.onCopyClicked(v);
    }

    public static void onEncryptClicked(Rc4Activity act, View v) {
        act.onEncryptClicked(v);
    }
}
