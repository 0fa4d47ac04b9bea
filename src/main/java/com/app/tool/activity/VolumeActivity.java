package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityVolumeBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/** Volume units: a number typed in one field (litre, millilitre, cubic metre, decimetre, centimetre, millimetre) fills the others. */
public class VolumeActivity extends BaseActivity<ActivityVolumeBinding> {
    // cubic millimetres in one of each field's unit, in the order of the fields
    private static final double[] CUBIC_MM = {1e6, 1e3, 1e9, 1e6, 1e3, 1};

    /**
     * Field order must match CUBIC_MM. Example: 2 in litres is 2e6 mm³, which fills 2000
     * millilitres and 0.002 cubic metres.
     */
    private final List<EditText> list = new ArrayList<>();
    /**
     * Index of the field last touched, which is read as the source; litres until one is touched.
     */
    int volume = 0;
    /**
     * False while convert writes the other fields, so their watchers do not start conversions of
     * their own.
     */
    private boolean isConvert = true;

    private void convert() {
        try {
            isConvert = false;
            EditText edit = list.get(volume);
            // Empty or non-numeric text throws here, and the other fields keep their values.
            double cubicMm = Double.parseDouble(edit.getText().toString()) * CUBIC_MM[volume];
            for (int i = 0; i < list.size(); i++) {
                if (i != volume) {
                    list.get(i).setText(Double.toString(cubicMm / CUBIC_MM[i]));
                }
            }
            edit.setSelection(edit.getText().length());
            isConvert = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Reset on failure too; otherwise no field would convert again.
            isConvert = true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");

        binding.toolbar.setNavigationOnClickListener(new ClickRouterThree(6, this));

        Utils.setBottomViewPadding(binding.linear, 10);
        list.add(binding.lEdit);
        list.add(binding.mlEdit);
        list.add(binding.mEdit);
        list.add(binding.dmEdit);
        list.add(binding.cmEdit);
        list.add(binding.mmEdit);
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            EditText editText = list.get(i);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (isConvert) {
                        convert();
                    }
                }
            });
            // A touch, not focus, picks the source; returning false lets the field still handle
            // the touch.
            editText.setOnTouchListener((view, motionEvent) -> {
                volume = index;
                return false;
            });
        }
    }

    public static void onVolumeClick(VolumeActivity act, View view) {
        act.onBackPressed();
    }
}
