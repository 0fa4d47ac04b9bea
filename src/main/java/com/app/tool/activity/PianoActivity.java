package com.app.tool.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.SeekBar;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPianoBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/** A piano across the screen: the bar or its arrows move along the keys, a touched key sounds. */
public class PianoActivity extends BaseActivity<ActivityPianoBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The keyboard is only laid out for landscape, and this forces it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        binding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.pv.scroll(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.ivLeftArrow.setOnClickListener(v -> movePage(-1));
        binding.ivRightArrow.setOnClickListener(v -> movePage(1));
        // Starting at 50 puts the keys midway. movePage treats progress as a percentage, which
        // assumes the bar runs 0 to 100.
        binding.sb.setProgress(50);
    }

    /** Moves the keys by one screen width to the left (-1) or right (1). */
    private void movePage(int direction) {
        int hidden = binding.pv.getPianoWidth() - binding.pv.getLayoutWidth();
        // When every key fits on screen, nothing moves, and no division by zero happens.
        if (hidden > 0) {
            // This converts one screen width to a percentage of the hidden width. With a 1000 px
            // view and 3000 px of keys, hidden is 2000 and one page is 50.
            int page = Math.round(binding.pv.getLayoutWidth() * 100f / hidden);
            binding.sb.setProgress(binding.sb.getProgress() + direction * page);
        }
    }
}
