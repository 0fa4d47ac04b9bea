package com.app.movie.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.main.R;
import com.app.tool.activity.IptvActivity;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPlayerBinding;
import com.app.xkrjk18.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.Objects;

import colors.ColorResolver;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Plays the address handed in with its title (IptvActivity's channels, MovieDetailsActivity's
 * episodes) in DKPlayer's VideoView with the standard controller, live or on demand as the third
 * extra says. The side drawer picks the picture's scale.
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {
    private CustomDrawerPopupView drawerPopupView;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // Address, title and live flag, read in the order senders put them. A missing flag counts
        // as on demand.
        String url = getIntent().getStringExtra(IptvActivity.stringDecrypt("", 100));
        String title = getIntent().getStringExtra(IptvActivity.stringDecrypt("", 100));
        boolean isLive = getIntent().getBooleanExtra(IptvActivity.stringDecrypt("", 100), false);
        binding.toolbar.setTitle(title);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(0, this));
        binding.proportion.setOnClickListener(new SecondItemClickListener(0, this));
        binding.fullscreen.setOnClickListener(new ThirdItemClickListener(0, this));
        drawerPopupView = new CustomDrawerPopupView(this);
        // The drawer is 240 dp wide on the end edge; the GravityCompat.END checks in onBackPressed
        // depend on this gravity.
        binding.getRoot().addView(drawerPopupView, new DrawerLayout.LayoutParams(Utils.dp2px(context, 240), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        // The drawer opens from the button only, so edge swipes stay with the player's gestures.
        binding.getRoot().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The factory must be set before setUrl and start, or the view would not use ExoPlayer.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        // The live flag picks the controller's live or on-demand control bar.
        controller.addDefaultControlComponent(title, isLive);
        binding.videoView.setVideoController(controller);
        binding.videoView.setUrl(url);
        binding.videoView.start();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openDrawer(View view) {
        binding.getRoot().openDrawer(drawerPopupView);
    }

    private void startFullScreen(View view) {
        binding.videoView.startFullScreen();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then lets the video view handle it (such as leaving
        // full screen), and only then leaves the screen.
        if (binding.getRoot().isDrawerOpen(GravityCompat.END)) {
            binding.getRoot().closeDrawer(GravityCompat.END);
            return;
        }
        // The view returns true when it has used the back press itself.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player follows the screen: it pauses while hidden, resumes on return and is freed on
        // destroy.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }

    /**
     * These static entry points let other classes reach the private handlers.
     */
    public static void onBackClick(PlayerActivity act, View view) {
        act.goBack(view);
    }

    public static void onMenuClick(PlayerActivity act, View view) {
        act.openDrawer(view);
    }

    public static void onOptionClick(PlayerActivity act, View view) {
        act.startFullScreen(view);
    }

    /** The side drawer of five scale modes: default, 16:9, 4:3, fill and centre crop. */
    public class CustomDrawerPopupView extends DrawerPopupView {

        public CustomDrawerPopupView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.popup_proportion, this, true);
            setBackgroundColor(ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.color_background));
            TextView vs = findViewById(R.id.textview1);
            TextView vs2 = findViewById(R.id.textview2);
            TextView vs3 = findViewById(R.id.textview3);
            TextView vs4 = findViewById(R.id.textview4);
            TextView vs5 = findViewById(R.id.textview5);
            // All five options get the same kind of listener; the clicked view decides the mode.
            vs.setOnClickListener(new DrawerClickListener(this, vs, vs2, vs3, vs4, vs5, 0));
            vs2.setOnClickListener(new DrawerClickListener(this, vs, vs2, vs3, vs4, vs5, 0));
            vs3.setOnClickListener(new DrawerClickListener(this, vs, vs2, vs3, vs4, vs5, 0));
            vs4.setOnClickListener(new DrawerClickListener(this, vs, vs2, vs3, vs4, vs5, 0));
            vs5.setOnClickListener(new DrawerClickListener(this, vs, vs2, vs3, vs4, vs5, 0));
        }

        private void applyScaleMode(TextView vs, TextView vs2, TextView vs3, TextView vs4, TextView vs5, View v) {
            // These are parallel arrays: option i sets scale types[i]. Their order must match
            // textview1 to textview5 in the layout.
            TextView[] options = {vs, vs2, vs3, vs4, vs5};
            int[] types = {VideoView.SCREEN_SCALE_DEFAULT, VideoView.SCREEN_SCALE_16_9, VideoView.SCREEN_SCALE_4_3,
                    VideoView.SCREEN_SCALE_MATCH_PARENT, VideoView.SCREEN_SCALE_CENTER_CROP};
            int selected = ColorResolver.resolveColor(getContext(), R.attr.colorPrimary, R.color.color_primary);
            int normal = ColorResolver.resolveColor(getContext(), android.R.attr.textColorPrimary, R.color.color_onBackground);
            for (int i = 0; i < options.length; i++) {
                // Only the tapped option changes the scale. Every option is recoloured, so exactly
                // one shows the selected colour.
                if (options[i] == v) {
                    binding.videoView.setScreenScaleType(types[i]);
                }
                options[i].setTextColor(options[i] == v ? selected : normal);
            }
            // The drawer closes after each pick.
            binding.getRoot().closeDrawer(this);
        }

        /**
         * Entry point for the options' click listeners.
         */
        public static void selectScaleMode(CustomDrawerPopupView popup, TextView vs, TextView vs2, TextView vs3, TextView vs4, TextView vs5, View v) {
            popup.applyScaleMode(vs, vs2, vs3, vs4, vs5, v);
        }
    }
}
