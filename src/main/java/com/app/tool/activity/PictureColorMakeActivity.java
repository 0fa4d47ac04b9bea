package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.main.ExtractorFactory;
import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureColorMakeBinding;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;

/** Makes a colour from its red, green and blue parts (or at random), shows it and copies its code. */
public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {

    private final Random random = new Random();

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
        binding.toolbar.setNavigationOnClickListener(new ShortcutClickListener(4, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        // All three sliders share one listener. onColorChanged reads every slider each time, so it
        // does not matter which one fired.
        for (Slider slider : new Slider[]{binding.seekbar1, binding.seekbar2, binding.seekbar3}) {
            slider.setLabelFormatter(new ExtractorFactory(1));
            slider.addOnChangeListener(this::onColorChanged);
        }
        binding.textview.setOnClickListener(new SimpleClickRouter(1));
        binding.button1.setOnClickListener(new ClickRouter(5, this));
        // This call runs once by hand, so the swatch and code show the sliders' starting colour
        // before any move. Its slider and value arguments are ignored.
        onColorChanged(binding.seekbar1, binding.seekbar1.getValue(), false);
    }

    private void handleClick(View view) {
        onBackPressed();
    }

    private void onColorChanged(Slider slider, float value, boolean fromUser) {
        // Each slider must stay within 0..255. Color.rgb shifts the parts into place without
        // masking, so a larger value would spill into the next part.
        int color = Color.rgb((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), (int) binding.seekbar3.getValue());
        // Color.rgb sets alpha to 0xFF, and masking it off leaves exactly six hex digits. For
        // example, 255, 128, 0 gives "#FF8000".
        runOnUiThread(new StringDispatchRunnable(this, String.format("#%06X", color & 0xffffff), 1));
    }

    private void showColor(String code) {
        binding.color.setCardBackgroundColor(Color.parseColor(code));
        binding.textview.setText(code);
    }

    private void onGenerateClick(View view) {
        // nextInt(256) gives 0..255, the full range of one part. Each setValue notifies the change
        // listener, so the colour is redrawn three times.
        binding.seekbar1.setValue(random.nextInt(256));
        binding.seekbar2.setValue(random.nextInt(256));
        binding.seekbar3.setValue(random.nextInt(256));
    }

    // copies the colour code the view shows
    public static void onColorMakeClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The tapped view must be a TextView, because its shown text is what gets copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ((TextView) view).getText()));
        Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT).show();
    }

    public static void handleClick(PictureColorMakeActivity act, View view) {
        act.handleClick(view);
    }

    public static void onGenerateClick(PictureColorMakeActivity act, View view) {
        act.onGenerateClick(view);
    }

    public static void showColor(PictureColorMakeActivity act, String code) {
        act.showColor(code);
    }

    /**
     * The cast truncates toward zero, so 127.9 shows as "127".
     */
    public static String formatValue(float value) {
        return String.valueOf((int) value);
    }
}
