/*
 * Shows a full-screen ruler whose scale, in pixels per unit, is set with a slider. At start the
 * scale is read from private shared preferences, defaulting to 2.54, and given to both the ruler
 * and the slider. Each slider change resizes the ruler at once, but the value is written back to
 * preferences only when the user lets go of the slider. The preference names come from two
 * different stringDecrypt helpers: the activity's own for the read and the touch listener's for
 * the write.
 */
package com.app.tool.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityRulerBinding;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class RulerActivity extends BaseActivity<ActivityRulerBinding> {
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        binding.rulerView.setUnitType(1);
        // 在 Activity 代码中设置默认值
        binding.rulerView.setPixelsPerUnit(getSharedPreferences(stringDecrypt("", 110), Activity.MODE_PRIVATE).getFloat(stringDecrypt("", 110), (float)2.54));
        // Material's Slider rejects a value outside its range or off its step size, so a stored
        // scale must fit the slider's configured bounds.
        binding.seekbar.setValue(getSharedPreferences(stringDecrypt("", 110), Activity.MODE_PRIVATE).getFloat(stringDecrypt("", 110), (float)2.54));
        Slider seekbar = binding.seekbar;
        seekbar.addOnChangeListener(this::onSliderChange);
        binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            // Shadows the activity's helper inside this listener: the key is seed ^ 114 and the
            // first byte is XORed with 58, so seed 20 gives key 102.
            public static String stringDecrypt(String encoded, int seed) {
                try {
                    int len = encoded.length() / 2;
                    final char[] c = encoded.toCharArray();
                    final byte[] b = new byte[len];
                    for (int i = 0; i < len; i++) {
                        byte t = (byte) ("".indexOf(c[i * 2]) << 4);
                        b[i] = (byte) ("".indexOf(c[i * 2 + 1]) | t);
                    }
                    byte key = (byte) (seed ^ 114);
                    byte pre = (byte) (b[0] ^ 58);
                    b[0] = pre;
                    for (int i = 1; i < len; i++) {
                        pre = (byte) (b[i] ^ pre ^ key);
                        b[i] = pre;
                    }
                    return new String(b, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Saved on release rather than on every change, so a whole drag writes once;
                // apply() stores the value asynchronously.
                getSharedPreferences(stringDecrypt("", 20), Activity.MODE_PRIVATE).edit().putFloat(stringDecrypt("", 20), slider.getValue()).apply();
            }
        });	    
	}

    

    /**
     * Lets outside code pass a slider change to the private handler.
     */
    public static void dispatchSliderChange(RulerActivity act, Slider slider, float value, boolean fromUser) {
        act.onSliderChange(slider, value, fromUser);
    }

    /**
     * The slider value goes straight to the ruler as its pixels-per-unit scale, with no
     * conversion.
     */
    private void onSliderChange(Slider slider, float value, boolean fromUser) {
        float pixelsPerInch = value;
        binding.rulerView.setPixelsPerUnit(pixelsPerInch);
    }   
    
    
/**
 * Uses the same pair-to-byte decoding as the other helpers, with key seed ^ 84 and the first byte
 * XORed with 57; seed 110 gives key 58. Errors are printed and an empty string is returned.
 */
public static String stringDecrypt(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            final char[] c = encoded.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                byte t = (byte) ("".indexOf(c[i * 2]) << 4);
                b[i] = (byte) ("".indexOf(c[i * 2 + 1]) | t);
            }
            byte key = (byte) (seed ^ 84);
            byte pre = (byte) (b[0] ^ 57);
            b[0] = pre;
            for (int i = 1; i < len; i++) {
                pre = (byte) (b[i] ^ pre ^ key);
                b[i] = pre;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
