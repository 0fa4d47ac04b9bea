/*
 * Full-screen display that reads text, text color, size and background color from the launching
 * intent and applies them to a single TextView, with the system bars hidden.
 */
package com.app.tool.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityWordBoardShowBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        // Each int read has a fallback used when the extra is missing: white text, size 120 and a
        // black background; a missing text extra yields null.
        binding.txt.setText(getIntent().getStringExtra(stringDecrypt("", 81)));
        binding.txt.setTextColor(getIntent().getIntExtra(stringDecrypt("", 81), Color.WHITE));
        // The int is passed to setTextSize, which treats it as scaled pixels.
        binding.txt.setTextSize(getIntent().getIntExtra(stringDecrypt("", 81), 120));
        binding.txt.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 81), Color.BLACK));
    }

    // Decodes an encoded string constant.
    public static String stringDecrypt(String inStr, int i) {
        StringBuilder sb = new StringBuilder();
        try {
            int a = 0x35;
            int b = 0x3b;
            int len = inStr.length() / 2;
            char[] chars = inStr.toCharArray();
            byte[] bytes = new byte[len];
            int c, k;
            for (int j = 0; j < len; j++) {
                c = (byte) (("".indexOf(chars[j * 2]) << 0x4) | "".indexOf(chars[j * 2 + 1]));
                bytes[j] = (byte) (c);
            }
            // Same scheme as WordBoardActivity.stringDecrypt with its own constants; for i = 81, k
            // = 81 ^ 53 = 100.
            k = (byte) (i ^ a);
            bytes[0] = (byte) (bytes[0] ^ b);
            for (int j = 1; j < len; j++) {
                bytes[j] = (byte) (bytes[j] ^ bytes[j - 0x1] ^ k);
            }
            sb.append(new String(bytes, ""));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }
}
