/*
 * Converts a length typed into any one of seven EditText fields into the other six while the user
 * types. initActivity binds the fields and puts them in a list whose order, 1 to 7, matches the
 * codes held in length. It gives each field a TextWatcher, plus a touch listener that records
 * which field is the source. Each text change calls convert, which parses the source field and
 * writes scaled values into the other six. isConvert is off during those writes, so the watchers
 * they fire do not start another conversion.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLengthBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import android.view.View;

public class LengthActivity extends BaseActivity<ActivityLengthBinding> {
    private EditText mi_edit, kmi_edit, fenmi_edit, limi_edit, haomi_edit, weimi_edit, nami_edit;

    boolean clean = true;
    /**
     * Code of the field being edited, from 1 to 7, matching the list order in initActivity; any
     * other value makes convert write nothing.
     */
    int length = 1;
    /**
     * Re-entrancy guard: it is false while convert writes into fields, so the TextWatchers fired
     * by those setText calls return without converting.
     */
    private boolean isConvert = true;

    /**
     * Reads the field chosen by length and fills the other six with Double.toString of its value
     * times fixed factors. Each branch uses factors relative to its own field; relative to field 1
     * the others are ×0.001, ×10, ×100, ×1000, ×10^6 and ×10^9. Empty or non-numeric text makes
     * parseDouble throw, which is caught, so no field changes.
     */
    @SuppressLint("")
    private void convert() {
        try {
            // Set before any setText so the target fields' watchers skip. It is restored at the
            // end and in the catch; otherwise every field would stop converting after one failed
            // parse.
            isConvert = false;
            if (length == 1) {
                // Example: typing 2 writes 0.002, 20.0, 200.0, 2000.0, 2000000.0 and 2.0E9, the
                // last in exponent form because Double.toString switches to it from 10^7 upward.
                double m = Double.parseDouble(mi_edit.getText().toString());
                kmi_edit.setText(Double.toString(m * 0.001));
                fenmi_edit.setText(Double.toString(m * 10));
                limi_edit.setText(Double.toString(m * 100));
                haomi_edit.setText(Double.toString(m * 1000));
                weimi_edit.setText(Double.toString(m * 1000 * 1000));
                nami_edit.setText(Double.toString(m * 1000 * 1000 * 1000));
                // Keeps the cursor at the end of the field the user is typing in.
                mi_edit.setSelection(mi_edit.getText().length());
                mi_edit.getSelectionEnd();
            }
            if (length == 2) {
                double km = Double.parseDouble(kmi_edit.getText().toString());
                // A value of 1.5 here writes 1500.0 into mi_edit and 1.5E12 into nami_edit.
                mi_edit.setText(Double.toString(km * 1000));
                fenmi_edit.setText(Double.toString(km * 10 * 1000));
                limi_edit.setText(Double.toString(km * 100 * 1000));
                haomi_edit.setText(Double.toString(km * 1000 * 1000));
                weimi_edit.setText(Double.toString(km * 1000 * 1000 * 1000));
                nami_edit.setText(Double.toString(km * 1000 * 1000 * 1000 * 1000));
                kmi_edit.setSelection(kmi_edit.getText().length());
                kmi_edit.getSelectionEnd();
            }
            if (length == 3) {
                double fm = Double.parseDouble(fenmi_edit.getText().toString());
                // Goes through field 1 (×0.1) and then on to field 2 (×0.001); the later branches
                // chain their factors the same way.
                kmi_edit.setText(Double.toString(fm * 0.1 * 0.001));
                mi_edit.setText(Double.toString(fm * 0.1));
                limi_edit.setText(Double.toString(fm * 10));
                haomi_edit.setText(Double.toString(fm * 100));
                weimi_edit.setText(Double.toString(fm * 1000 * 100));
                nami_edit.setText(Double.toString(fm * 1000 * 1000 * 100));
                fenmi_edit.setSelection(fenmi_edit.getText().length());
                fenmi_edit.getSelectionEnd();
            }
            if (length == 4) {
                double lm = Double.parseDouble(limi_edit.getText().toString());
                kmi_edit.setText(Double.toString(lm * 0.001 * 0.01));
                fenmi_edit.setText(Double.toString(lm * 0.1));
                mi_edit.setText(Double.toString(lm * 0.01));
                haomi_edit.setText(Double.toString(lm * 10));
                weimi_edit.setText(Double.toString(lm * 10 * 1000));
                nami_edit.setText(Double.toString(lm * 10 * 1000 * 1000));
                limi_edit.setSelection(limi_edit.getText().length());
                limi_edit.getSelectionEnd();
            }
            if (length == 5) {
                double hm = Double.parseDouble(haomi_edit.getText().toString());
                kmi_edit.setText(Double.toString(hm * 0.001 * 0.001));
                fenmi_edit.setText(Double.toString(hm * 0.01));
                limi_edit.setText(Double.toString(hm * 0.1));
                mi_edit.setText(Double.toString(hm * 0.001));
                weimi_edit.setText(Double.toString(hm * 1000));
                nami_edit.setText(Double.toString(hm * 1000 * 1000));
                haomi_edit.setSelection(haomi_edit.getText().length());
                haomi_edit.getSelectionEnd();
            }
            if (length == 6) {
                double wm = Double.parseDouble(weimi_edit.getText().toString());
                kmi_edit.setText(Double.toString(wm * 0.001 * 0.001 * 0.001));
                fenmi_edit.setText(Double.toString(wm * 0.001 * 0.01));
                limi_edit.setText(Double.toString(wm * 0.001 * 0.1));
                haomi_edit.setText(Double.toString(wm * 0.001));
                mi_edit.setText(Double.toString(wm * 0.001 * 0.001));
                nami_edit.setText(Double.toString(wm * 1000));
                weimi_edit.setSelection(weimi_edit.getText().length());
                weimi_edit.getSelectionEnd();
            }
            if (length == 7) {
                double nm = Double.parseDouble(nami_edit.getText().toString());
                kmi_edit.setText(Double.toString(nm * 0.001 * 0.001 * 0.001 * 0.001));
                fenmi_edit.setText(Double.toString(nm * 0.001 * 0.001 * 0.01));
                limi_edit.setText(Double.toString(nm * 0.001 * 0.001 * 0.1));
                haomi_edit.setText(Double.toString(nm * 0.001 * 0.001));
                weimi_edit.setText(Double.toString(nm * 0.001));
                mi_edit.setText(Double.toString(nm * 0.001 * 0.001 * 0.001));
                nami_edit.setSelection(nami_edit.getText().length());
                nami_edit.getSelectionEnd();
            }
            isConvert = true;
        } catch (Exception e) {
            e.printStackTrace();
            isConvert = true;
        }
    }

    // Decodes a hex string, then undoes the chained XOR with the given key.
    public static String stringDecrypt(String src, int key) {
        try {

            // Each output byte takes two input characters: the first gives the high nibble (times
            // 16) and the second the low one, each from its indexOf position, so a trailing odd
            // character is dropped.
            int len = src.length() / 2;
            char[] chars = src.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int h = 16 * ("".indexOf(chars[i << 1]));
                int l = "".indexOf(chars[(i << 1) + 1]);
                byte c = (byte) (h | l);
                bytes[i] = c;

            }

            // The mask is the caller's key XOR 0x20, cut to a byte; the first byte is instead
            // XORed with the fixed 0x1a.
            key ^= 0x20;
            byte mask = (byte) key;

            byte word = bytes[0];
            word ^= 0x1a;
            bytes[0] = word;
            // Each later byte is XORed with the mask and with the previous decoded byte, so the
            // bytes must be processed in order from the start.
            for (int i = 1; i < len; i++) {
                byte cd = bytes[i];
                cd = (byte) (word ^ cd
                        ^ mask);
                word = cd;
                bytes[i] = cd;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the status bar transparent, pads the toolbar below it, and picks dark bar icons
        // unless uiMode is exactly 33.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33: normal UI type in night mode
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 33));
        binding.ctl.setSubtitle(stringDecrypt("", 33));

        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Adds bottom padding to the linear container through Utils.
        Utils.setBottomViewPadding(binding.linear, 10);
        mi_edit = binding.miEdit;
        kmi_edit = binding.kmiEdit;
        fenmi_edit = binding.fenmiEdit;
        limi_edit = binding.limiEdit;
        haomi_edit = binding.haomiEdit;
        weimi_edit = binding.weimiEdit;
        nami_edit = binding.namiEdit;
        // The order here defines the length codes: index + 1 is the value convert expects, so
        // reordering the list changes which branch runs for a field.
        List<EditText> list = new ArrayList<>();
        list.add(mi_edit);
        list.add(kmi_edit);
        list.add(fenmi_edit);
        list.add(limi_edit);
        list.add(haomi_edit);
        list.add(weimi_edit);
        list.add(nami_edit);
        for (int i = 0; i < list.size(); i++) {
            EditText editText = list.get(i);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Skips the afterTextChanged calls caused by convert's own setText calls.
                    if (isConvert) {
                        // the field typed in, however it got the focus (a touch or the keyboard's next key)
                        if (editText.hasFocus()) length = list.indexOf(editText) + 1;
                        convert();
                    }
                }
            });
        }
        // Touching a field marks it as the source before any text arrives. Returning false leaves
        // the touch to the EditText, so focus and the cursor still work.
        mi_edit.setOnTouchListener((view, motionEvent) -> {
            length = 1;
            return false;
        });
        kmi_edit.setOnTouchListener((view, motionEvent) -> {
            length = 2;
            return false;
        });
        fenmi_edit.setOnTouchListener((view, motionEvent) -> {
            length = 3;
            return false;
        });
        limi_edit.setOnTouchListener((view, motionEvent) -> {
            length = 4;
            return false;
        });
        haomi_edit.setOnTouchListener((view, motionEvent) -> {
            length = 5;
            return false;
        });
        weimi_edit.setOnTouchListener((view, motionEvent) -> {
            length = 6;
            return false;
        });
        nami_edit.setOnTouchListener((view, motionEvent) -> {
            length = 7;
            return false;
        });
    }

    /**
     * Static helper that only calls onBackPressed on the given activity; view is not read.
     */
    public static void navigateBack(LengthActivity act, View view) {
        act.onBackPressed();
    }
}
