package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.app.movie.activity.BackClickListener;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAaaBinding;
import com.app.xkrjk18.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class AaaActivity extends BaseActivity<ActivityAaaBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarColor(R.color.blue)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // The back arrow is routed through BackClickListener, and onBackClick below is its way in.
        binding.back.setOnClickListener(new BackClickListener(1, this));
        Utils.CardViewShape(context, binding.cardOne, 18, 18, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        // With no such extra, getStringExtra returns null and setText shows an empty title.
        binding.title.setText(getIntent().getStringExtra(""));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * This is a static entry to the private handler, for listeners kept outside this class.
     */
    public static void onBackClick(AaaActivity act, View view) {
        act.onBackClick(view);
    }
}
