/*
 * Lets the user pick one of five float values (0.7, 0.85, 1.0, 1.15, 1.3) and write it to a
 * Settings.System entry, gated on a permission checked through PermissionRequest. initActivity
 * reads the current value to preselect the matching toggle button. The toggle listener stores each
 * choice in fontScales, and applyFontScale writes that value; resetFontScale writes 1 instead.
 * Without the permission the write is skipped and a toast is shown. The private handlers can be
 * reached from other classes only through the static invoke forwarders.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityFontSizeBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import com.app.main.PermissionCallback;
import com.app.main.PermissionRequest;

public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {
    /**
     * Uses the same pair-to-byte decoding as the other activities. Every call here passes key 105,
     * giving mask 105 ^ 24 = 113, and the first-byte constant is 103. On any exception it prints
     * the trace and returns an empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            String stringBuilder = "" +
                    "";
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            // each pair of characters is looked up in the alphabet and packed into one byte
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                data[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // chained XOR: every decoded byte feeds into the next one
            byte mask = (byte) (key ^ 24);
            byte current = (byte) (data[0] ^ 103);
            data[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ data[index] ^ mask);
                data[index] = current;
            }
            return new String(data, stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pending value, starting at 1. It is a one-element array that the toggle lambda overwrites
     * and applyFontScale reads, so tapping apply before any choice writes 1.
     */
    private final Float[] fontScales = new Float[]{1f};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 105));
        binding.ctl.setSubtitle(stringDecrypt("", 105));


        binding.toolbar.setNavigationOnClickListener(new ToolEntryClickListener(4,this));

        Utils.setBottomViewPadding(binding.linear, 10);


        // qxCard is hidden at start only when the permission is already held; otherwise it stays
        // until onGranted hides it.
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 105))) {
            binding.qxCard.setVisibility(View.GONE);
        }


        // The setting is read five times and compared with exact float equality. A stored value
        // that is not exactly one of the presets, for example 1.1, leaves no button checked. A
        // missing setting throws SettingNotFoundException, which is printed and also leaves the
        // toggle unchecked.
        try {
            //获取当前的字体大小
            if (android.provider.Settings.System.getFloat(getContentResolver(), stringDecrypt("", 105)) == 0.7f) {
                binding.toggle.check(R.id.b1);
            }

            if (android.provider.Settings.System.getFloat(getContentResolver(), stringDecrypt("", 105)) == 0.85f) {
                binding.toggle.check(R.id.b2);
            }

            if (android.provider.Settings.System.getFloat(getContentResolver(), stringDecrypt("", 105)) == 1.0f) {
                binding.toggle.check(R.id.b3);
            }

            if (android.provider.Settings.System.getFloat(getContentResolver(), stringDecrypt("", 105)) == 1.15f) {
                binding.toggle.check(R.id.b4);
            }

            if (android.provider.Settings.System.getFloat(getContentResolver(), stringDecrypt("", 105)) == 1.3f) {
                binding.toggle.check(R.id.b5);
            }

        } catch (android.provider.Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        binding.qx.setOnClickListener(new ActionClickListener2(4, this));

        // Registered after the preselection above, so that preselection does not change
        // fontScales. If the setting is 0.7 and b1 is shown checked, apply still writes 1 until a
        // button is tapped.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            // Only checked events update the value. The uncheck event for the previous button is
            // ignored, so fontScales holds the last button checked since registration.
            if (checkedId == R.id.b1 && isChecked) {
                fontScales[0] = 0.7f;
            }
            if (checkedId == R.id.b2 && isChecked) {
                fontScales[0] = 0.85f;
            }

            if (checkedId == R.id.b3 && isChecked) {
                fontScales[0] = 1.0f;
            }
            if (checkedId == R.id.b4 && isChecked) {
                fontScales[0] = 1.15f;
            }

            if (checkedId == R.id.b5 && isChecked) {
                fontScales[0] = 1.3f;
            }
        });


        binding.button1.setOnClickListener(new ClickRouterD(2, this));

        binding.button2.setOnClickListener(new ToolClickListener(4, this));


    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void applyFontScale(View view) {
        // The permission is checked on each tap. putFloat can still fail, and any exception is
        // only printed, with no message to the user.
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 105))) {
            try {
                android.provider.Settings.System.putFloat(getContentResolver(), stringDecrypt("", 105), fontScales[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
        }
    }

    private void resetFontScale(View view) {
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 105))) {
            try {
                // Writes the fixed 1 without changing fontScales or the toggle selection, so a
                // later apply writes the last chosen value again.
                Settings.System.putFloat(getContentResolver(), stringDecrypt("", 105), 1f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
        }
    }

    private void requestSettingsPermission(View view) {
        PermissionRequest permissionRequest= new PermissionRequest(this);
        permissionRequest.addPermission(stringDecrypt("", 105));
        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // The card is hidden, with an animated layout change, only when the callback's
                // doNotAskAgain flag is true.
                if (doNotAskAgain) {
                    TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // Only a denial with doNotAskAgain set opens the settings screen; a plain denial
                // leaves the card for another try.
                if (doNotAskAgain) {
                    PermissionRequest.openSettings(FontSizeActivity.this, permissions);
                }
            }
        });
    }

    /**
     * These static forwarders give outside classes access to the private handlers, passing the
     * clicked view through unchanged.
     */
    public static void invokeGoBack(FontSizeActivity target, View view) {
        target.goBack(view);
    }

    public static void invokeApplyFontScale(FontSizeActivity target, View view) {
        target.applyFontScale(view);
    }

    public static void invokeResetFontScale(FontSizeActivity target, View view) {
        target.resetFontScale(view);
    }

    public static void invokeRequestSettingsPermission(FontSizeActivity target, View view) {
        target.requestSettingsPermission(view);
    }


}
