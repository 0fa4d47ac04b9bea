/*
 * Replaces text: the first field's contents have every literal occurrence of the second field's
 * text swapped for the third field's text, and the outcome appears in a result view. The floating
 * button runs the replacement and is pushed above the bottom system inset through a window-insets
 * callback. Static forwarders let outside listener objects reach the private handlers. All titles
 * and messages are decoded by stringDecrypt.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.TransitionManager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityTextReplaceBinding;
import com.app.media.tool.Utils;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 文本替换UI
 */
public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {

    private void onReplaceClick(View view) {
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        // String.valueOf turns each Editable into a String. String.replace works on literal text,
        // not regular expressions, and replaces every match, so "a-b-c" with "-" and "+" becomes
        // "a+b+c".
        binding.textview.setText(String.valueOf(binding.textInputEditText1.getText()).replace(String.valueOf(binding.textInputEditText2.getText()), String.valueOf(binding.textInputEditText3.getText())));
        // The toast appears after each replacement, whether or not anything matched.
        Toast.makeText(context, stringDecrypt("",74), Toast.LENGTH_SHORT).show();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private WindowInsetsCompat onInsetsApplied(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams mLayoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // Sets a 20 dp margin on all sides and adds the bottom system inset to the bottom margin.
        // At density 2 with a 48 px inset, the bottom margin is 40 + 48 = 88 px. The insets are
        // returned unchanged so other views still receive them.
        mLayoutParams.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    /**
     * Uses the same pairwise-lookup and chained-XOR decoding as SpecialTextActivity, but with
     * different constants; every call here passes 74.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte keyByte = (byte) (key ^ 0x55);
            byte prev = (byte) (data[0] ^ 0x7b);
            data[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (data[i] ^ prev ^ keyByte);
                data[i] = prev;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the shared listeners
    public static WindowInsetsCompat dispatchInsetsApplied(TextReplaceActivity activity, View view, WindowInsetsCompat insets,
            ViewUtils.RelativePadding initialPadding) {
        return activity.onInsetsApplied(view, insets, initialPadding);
    }

    public static void dispatchBackClick(TextReplaceActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchReplaceClick(TextReplaceActivity activity, View view) {
        activity.onReplaceClick(view);
    }

    /**
     * ViewUtils is a restricted Material Components API, so the lint check is suppressed for this
     * method.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",74));
        binding.ctl.setSubtitle(stringDecrypt("",74));
        binding.toolbar.setNavigationOnClickListener(new ClickRouterD(12, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        // The callback runs each time window insets are applied, so the button's margin follows
        // changes to the inset.
        ViewUtils.doOnApplyWindowInsets(
                binding.fab, new ActivityCallbackRouter2(this, 3));
        binding.fab.setOnClickListener(new ViewClickListener(8, this));
    }

    /**
     * Static forwarders that repeat the dispatch methods above under different names.
     */
    public static WindowInsetsCompat onInsetsApplied(TextReplaceActivity act, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return act.onInsetsApplied(v, insets, initialPadding);
    }

    public static void onBackClick(TextReplaceActivity act, View view) {
        act.onBackClick(view);
    }

    public static void onReplaceClick(TextReplaceActivity act, View view) {
        act.onReplaceClick(view);
    }
}
