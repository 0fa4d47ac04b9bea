/*
 * Shows a full-screen view with no system bars that steps through solid background colours, one
 * per tap, and then closes.
 */
package com.app.tool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityScreenBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {
    /**
     * Step counter from 0 to 3; the value 3 means every colour has been shown.
     */
    private int position = 0;
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        binding.getRoot().setOnClickListener(this::advance);
	}
	
    // Each tap shows the next test colour; the tap after the last colour closes the screen
    private void advance(View view) {
        // The checks run from 3 down to 0 so that each tap moves exactly one step; in ascending
        // order a single tap would fall through every branch. At 3 the activity finishes and
        // position stays at 3.
        if (position == 3) {
            supportFinishAfterTransition();
        }
        if (position == 2) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            position++;
        }
        if (position == 1) {
            binding.getRoot().setBackgroundColor(0xFF0000FE);
            position++;
        }
        if (position == 0) {
            binding.getRoot().setBackgroundColor(0xFF00FF01);
            position++;
        }
    }
    

	/**
	 * Static forwarder to the private tap handler.
	 */
	public static void dispatchClick(ScreenActivity act, View view) {
		act.advance(view);
	}
}
