/*
 * Builds a text-effect tool screen: the user types text, picks an effect from a drop-down, and the
 * transformed text is shown below it, where it can be cleared or copied to the clipboard. Clicks
 * reach the private handlers through the static forwarders, which listener objects call with this
 * activity and an integer code. Every user-visible string comes from stringDecrypt at the moment
 * it is needed. onApplyClick reads the effect back as plain text, so it depends on initActivity
 * having filled the drop-down with the same strings it compares against.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.movie.activity.SecondItemClickListener;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivitySpecialTextBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.app.main.R;

/**
 * 特殊字符
 */
public class SpecialTextActivity extends BaseActivity<ActivitySpecialTextBinding> {

    /**
     * The transition is started before either field changes, so clearing the input and the result
     * fades instead of jumping.
     */
    private void onClearClick(View view) {
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    /**
     * Static forwarder that gives outside listener classes a way to reach the private handler;
     * dispatchApplyClick does the same thing.
     */
    public static void onApplyClick(SpecialTextActivity act, View view) {
        act.onApplyClick(view);
    }

    /**
     * Chooses the effect by comparing the drop-down's current text with each option string in
     * turn. The ifs are not chained with else, so every test runs and a later match overwrites the
     * result of an earlier one. With empty input only a toast is shown and the previous result
     * stays. An exception anywhere in the chain ends it quietly, and the result field keeps
     * whatever was set last.
     */
    private void onApplyClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 88), Toast.LENGTH_SHORT).show();
        } else {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            try {
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    // Unlike the neighbouring branches, this one adds a decoded prefix to the
                    // input instead of calling replace on it.
                    binding.textview.setText(stringDecrypt("", 88) + binding.textInputEditText.getText().toString());}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    // Two passes: the first replace inserts decoded text, then the second removes
                    // another decoded string from that output.
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)).replace(stringDecrypt("", 88), ""));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)));}
                if(binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 88))){
                    // Same two passes as the branch above, followed by a decoded suffix added with
                    // concat.
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 88)).replace(stringDecrypt("", 88), "").concat(stringDecrypt("", 88)));}
            } catch (Exception e) {
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Copies whatever the result view shows at that moment, so nothing needs to have been applied
     * first. The service name is decoded and the returned object is cast to ClipboardManager.
     */
    private void onCopyClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("",88));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("",88), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("",88), Toast.LENGTH_SHORT).show();
    }
    /**
     * Reads the input two characters at a time, using each character's position in a lookup string
     * as a 4-bit value, with the first character as the high nibble. A 6-character input gives 3
     * bytes, and an odd final character is ignored. The bytes are then chained: the first is XORed
     * with a fixed constant, and each later one with the previously decoded byte and the key byte,
     * so every output byte depends on all the ones before it.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Every call in this class passes 88 as the key.
            byte keyByte = (byte) (key ^ 0x4e);
            byte prev = (byte) (data[0] ^ 0x07);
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

    // Entry points used by the shared click listeners
    public static void dispatchApplyClick(SpecialTextActivity activity, View view) {
        activity.onApplyClick(view);
    }

    public static void dispatchCopyClick(SpecialTextActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void dispatchClearClick(SpecialTextActivity activity, View view) {
        activity.onClearClick(view);
    }

    public static void dispatchBackClick(SpecialTextActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The whole uiMode field is compared to a single value, so any other combination of mode
        // bits gives dark status-bar text and dark navigation icons.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",88));
        binding.ctl.setSubtitle(stringDecrypt("",88));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 8));
        Utils.setBottomViewPadding(binding.linear, 10);
        // These option strings double as the values onApplyClick checks for, so changing one here
        // without matching it there silently disables that effect.
        String[] xiaoguo = {
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88),
                stringDecrypt("",88)
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, xiaoguo);
        // The adapter turns the second input field into a picker; whatever text it holds after a
        // choice drives onApplyClick.
        binding.textInputEditText1.setAdapter(adapter);
        // Each button gets a listener object built with this activity and an integer code.
        binding.button1.setOnClickListener(new DialogRouter(10,this));
        binding.button2.setOnClickListener(new SecondItemClickListener(12, this));
        binding.copy.setOnClickListener(new SwitchClickListener(8, this));
    }

    /**
     * Static forwarders that repeat the dispatch methods above under different names.
     */
    public static void onBackClick(SpecialTextActivity act, View view) {
        act.onBackClick(view);
    }

    public static void onClearClick(SpecialTextActivity act, View view) {
        act.onClearClick(view);
    }

    public static void onCopyClick(SpecialTextActivity act, View view) {
        act.onCopyClick(view);
    }
}
