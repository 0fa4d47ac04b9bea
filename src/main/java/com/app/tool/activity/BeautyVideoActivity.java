/*
 * Shows a vertically paged feed of videos in which every page holds the same URL, chosen with a
 * toggle group. A single shared VideoView moves between pages: the ViewPagerLayoutManager
 * callbacks call startPlay, which releases the player, moves it into the visible holder's
 * container and starts the URL stored in listmap. listmap is filled with 99 copies of the current
 * URL at start-up and is refilled when the user nears its end or changes the toggle. The lifecycle
 * overrides pause, resume and release that shared player. Static accessors give the anonymous
 * listener and the toggle router access to private state.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityXjVideoBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.BeautyVideoAdapter;
import com.app.xkrjk18.tool.view.OnViewPagerListener;
import com.app.xkrjk18.tool.view.TikTokController;
import com.app.xkrjk18.tool.view.TikTokRenderViewFactory;
import com.app.xkrjk18.tool.view.ViewPagerLayoutManager;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class BeautyVideoActivity extends BaseActivity<ActivityXjVideoBinding> {

    private BeautyVideoAdapter adapter;
    private ViewPagerLayoutManager manager;
    private ArrayList<HashMap<String, Object>> listmap = (new ArrayList<>());
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private VideoView mVideoView;
    private TikTokController mController;
    private int mCurPos;
    /**
     * Holds the currently selected source URL. It fills the list at start-up and is reused
     * whenever the list is refilled.
     */
    private String string = stringDecrypt("", 67);

    @SuppressLint("NotifyDataSetChanged")
    private void getVideos(String videoUrl) {
        // The list is cleared before it is refilled, so it always holds 99 entries and never
        // grows. notifyDataSetChanged is used because every row is replaced.
        listmap.clear();
        for (int i = 0; i < 99; i++) {
            HashMap<String, Object> _item = new HashMap<>();
            _item.put(stringDecrypt("", 67), videoUrl);
            listmap.add(_item);
        }
        // requireNonNull throws if the RecyclerView has no adapter yet, so this only works after
        // initActivity has set one.
        Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
    }

    private void toggleChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Only a checked event for b1, b2 or b3 changes the source. Uncheck events and other ids
        // still fall through to getVideos, which reloads the list with the unchanged URL.
        if (checkedId == R.id.b1 && isChecked) {
            string = stringDecrypt("", 67);
        }

        if (checkedId == R.id.b2 && isChecked) {
            string = stringDecrypt("", 67);
        }

        if (checkedId == R.id.b3 && isChecked) {
            string = stringDecrypt("", 67);
        }

        getVideos(string);
    }

    private void startPlay(int position) {
        // The holder is taken from the tag of the first attached child view. position is only used
        // to look up the URL.
        BeautyVideoAdapter.VideoHolder viewHolder = (BeautyVideoAdapter.VideoHolder) binding.rv.getChildAt(0).getTag();
        // The player is released before it is re-parented, which stops the page that was playing
        // before.
        mVideoView.release();
        mController.addControlComponent(viewHolder.mTikTokView, true);
        viewHolder.title.setText(stringDecrypt("", 67));
        mVideoView.setUrl(String.valueOf(listmap.get(position).get(stringDecrypt("", 67))));
        // A View can have only one parent, so it is detached first. Index 0 places it beneath the
        // container's other children.
        Utils.removeViewFormParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        mVideoView.start();
        // mCurPos lets onPageSelected skip replaying the current page and lets onPageRelease
        // release only the page that is playing.
        mCurPos = position;
    }

    // 解码十六进制字符串并还原异或链
    public static String stringDecrypt(String hexString, int keyInt) {
        try {
            int len = hexString.length() / 2;
            char[] hexArray = hexString.toCharArray();
            byte[] dataBytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int high = "".indexOf(hexArray[i * 2]) << 4;
                int low = "".indexOf(hexArray[i * 2 + 1]);
                dataBytes[i] = (byte) (high | low);
            }

            // Worked example with keyInt 67: 0x43 ^ 0x77 gives key 0x34. The bytes 0x5D, 0x10
            // become 0x5D ^ 0x1C = 0x41, then 0x41 ^ 0x10 ^ 0x34 = 0x65.
            byte key = (byte) (keyInt ^ 0x77);
            byte origin = ((byte) (dataBytes[0] ^ 0x1c));

            dataBytes[0] = origin;

            for (int i = 1; i < len; i++) {
                origin = ((byte) (origin ^ dataBytes[i] ^ key));
                dataBytes[i] = origin;
            }
            return new String(dataBytes, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getCurPos(BeautyVideoActivity act) {
        return act.mCurPos;
    }

    public static void onToggleChecked(BeautyVideoActivity act, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        act.toggleChecked(group, checkedId, isChecked);
    }

    public static void loadVideos(BeautyVideoActivity act, String videoUrl) {
        act.getVideos(videoUrl);
    }

    public static String getString(BeautyVideoActivity act) {
        return act.string;
    }

    public static void startPlayAt(BeautyVideoActivity act, int position) {
        act.startPlay(position);
    }

    public static VideoView getVideoView(BeautyVideoActivity act) {
        return act.mVideoView;
    }

    public static ArrayList getListmap(BeautyVideoActivity act) {
        return act.listmap;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        boolean isLight = getResources().getConfiguration().uiMode != 33;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(isLight);
        immersionBar.navigationBarDarkIcon(isLight);
        immersionBar.init();
        Utils.setBottomViewPadding(binding.rv, 0);

        // Makes the initial 99 entries, each keyed to the current source URL.
        for (int i = 0; i < 99; i++) {
            HashMap<String, Object> _item = new HashMap<>();
            _item.put(stringDecrypt("", 67), string);
            listmap.add(_item);
        }

        adapter = new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // A large cache keeps off-screen holders attached instead of recycling them, so their tags
        // and containers persist.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context, RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(manager);

        manager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                startPlayAt(BeautyVideoActivity.this, 0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that is playing is released, so releasing a neighbouring page does
                // not stop playback.
                if (getCurPos(BeautyVideoActivity.this) == position) {
                    getVideoView(BeautyVideoActivity.this).release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // With 99 entries this fires on page 96. The refill resets the list to 99 entries
                // instead of appending to it.
                if (position == getListmap(BeautyVideoActivity.this).size() - 3) {
                    loadVideos(BeautyVideoActivity.this, getString(BeautyVideoActivity.this));
                }
                if (getCurPos(BeautyVideoActivity.this) == position) return;
                startPlayAt(BeautyVideoActivity.this, position);
            }
        });

        // startPlay uses mVideoView and mController, so the first page callback must come after
        // these lines have run.
        mVideoView = new VideoView(context);
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        // Looping is off, so each video plays once.
        mVideoView.setLooping(false);
        mController = new TikTokController(context);
        mVideoView.setVideoController(mController);
        binding.toggle.addOnButtonCheckedListener(new ToggleGroupRouter(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared player is released when the activity is destroyed so it does not keep running
        // afterwards.
        mVideoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused when the activity leaves the foreground and resumed in onResume.
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }
}
