/*
 * Shows the scrolling text full screen with status and navigation bars hidden, configured only
 * from the launching intent. Each number extra has a fallback: opaque white (-1) text, size 120,
 * speed 12 and an opaque black (-16777216) background, while the text itself has no default.
 */
package com.app.tool.activity;

import android.os.Bundle;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLedShowBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {

    @Override // com.app.xkrjk18.base.BaseActivity
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        binding.mv.setContent(getIntent().getStringExtra(stringDecrypt("", 51)));
        binding.mv.setTextColor(getIntent().getIntExtra(stringDecrypt("", 51), -1));
        // The size is applied as received, without the halving the editing screen's preview uses.
        binding.mv.setTextSize(getIntent().getIntExtra(stringDecrypt("", 51), 120));
        binding.mv.setTextSpeed(getIntent().getIntExtra(stringDecrypt("", 51), 12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 51), -16777216));
    }

    // Decodes a hex-encoded, xor-chained string.
    public static String stringDecrypt(String str, int key) {
        // The mask is key ^ 0x2d, so the key 51 used here gives 0x33 ^ 0x2D = 0x1E, and the first
        // byte is xored with 0xE; a failure returns an empty string.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x2d);
            byte current = (byte) (bytes[0] ^ 0xe);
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
}
