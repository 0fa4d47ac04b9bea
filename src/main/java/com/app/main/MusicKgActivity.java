package com.app.main;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.movie.activity.FetchTask;
import com.app.xkrjk18.SearchCallback;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityMusicKgBinding;
import com.app.xkrjk18.databinding.DialogMusicPlayBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

/**
 * Song search: a keyword is sent to the chosen source, the results are listed (SearchCallback), a tapped row plays
 * in the bar at the bottom (PlayCallback) and its more button downloads it (DownloadCallback). Tapping the bar
 * opens a sheet with the song and a seek bar.
 */
public class MusicKgActivity extends BaseActivity<ActivityMusicKgBinding> {

    /**
     * A single player serves the whole life of the screen; it is released only in onDestroy.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * sourceIndex picks an entry in both sourceUrls and fileSuffixes, so the two arrays must keep
     * the same length. An index past either one throws.
     */
    private final String[] sourceUrls = {""};
    private final String[] fileSuffixes = {""};
    private int sourceIndex = 0;
    private HashMap<String, Object> resultMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
    private BottomSheetDialog dialog;
    private DialogMusicPlayBinding dialogBinding;
    /**
     * This is true while the user drags the seek bar, so the progress tick does not move the thumb
     * under the finger.
     */
    private boolean tracking;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int position = player.getCurrentPosition();
            binding.progressBar.setProgress(position);
            // The sheet's bar is updated only while the sheet is showing; dialogBinding is always
            // set by then, because showPlayer sets it before the dialog.
            if (getDialogIfShown(MusicKgActivity.this) != null && !tracking) {
                // The value is clamped because Slider rejects a value above valueTo. The position
                // can pass it when the sheet was built before the duration was known.
                dialogBinding.seekbar.setValue(Math.min(position, dialogBinding.seekbar.getValueTo()));
            }
            // Removing before reposting keeps a single tick queued, even when the runnable is also
            // posted from elsewhere.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(new FetchTask(this, 2));
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.fab.setOnClickListener(new ClickRouterThird(2, this));
        binding.textInputEditText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v);
                return true;
            }
            return false;
        });
    }

    private void search(View view) {
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError("");
        } else {
            binding.textInputLayout1.setErrorEnabled(false);
            Utils.LoadingDialog(context);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = "" + sourceUrls[sourceIndex] + "" + binding.textInputEditText1.getText();
            httpRequest.build().execute(new SearchCallback(this));
        }
    }

    /** The sheet of the song in the bar: its names and a seek bar over the player. */
    private void showPlayer(HashMap<String, Object> map) {
        // Each call builds a new sheet and binding, and the progress tick follows the latest one.
        dialogBinding = DialogMusicPlayBinding.inflate(getLayoutInflater());
        dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.title.setText(String.valueOf(map.get("")));
        dialogBinding.subTitle.setText(String.valueOf(map.get("")));
        // valueTo is at least 1, since Slider needs valueTo above valueFrom (0). getDuration gives
        // -1 or 0 before a song is ready; for example, -1 becomes 1.
        dialogBinding.seekbar.setValueTo(Math.max(player.getDuration(), 1));
        dialogBinding.seekbar.setValue(Math.min(player.getCurrentPosition(), dialogBinding.seekbar.getValueTo()));
        dialogBinding.seekbar.setLabelFormatter(new ExtractorFactory(0));
        dialogBinding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // The player seeks only when the finger lifts, not at every step of the drag.
                player.seekTo((int) slider.getValue());
                tracking = false;
            }
        });
        dialogBinding.button1.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The tick is stopped before release, because a tick after release would call
        // getCurrentPosition on a released player.
        handler.removeCallbacks(progressRunnable);
        player.release();
        super.onDestroy();
    }

    /**
     * These accessors let the callbacks (SearchCallback, PlayCallback, DownloadCallback) read and
     * replace this screen's state.
     */
    public static MediaPlayer getPlayer(MusicKgActivity act) {
        return act.player;
    }

    public static Runnable getProgressRunnable(MusicKgActivity act) {
        return act.progressRunnable;
    }

    public static Handler getHandler(MusicKgActivity act) {
        return act.handler;
    }

    public static int getSourceIndex(MusicKgActivity act) {
        return act.sourceIndex;
    }

    public static String[] getSourceUrls(MusicKgActivity act) {
        return act.sourceUrls;
    }

    public static String[] getFileSuffixes(MusicKgActivity act) {
        return act.fileSuffixes;
    }

    public static HashMap<String, Object> getResultMap(MusicKgActivity act) {
        return act.resultMap;
    }

    public static void setResultMap(MusicKgActivity act, HashMap<String, Object> resultMap) {
        act.resultMap = resultMap;
    }

    public static ArrayList<HashMap<String, Object>> getItemList(MusicKgActivity act) {
        return act.itemList;
    }

    public static void setItemList(MusicKgActivity act, ArrayList<HashMap<String, Object>> itemList) {
        act.itemList = itemList;
    }

    public static void playSelectedItem(MusicKgActivity act, HashMap<String, Object> map) {
        act.showPlayer(map);
    }

    public static BottomSheetDialog getDialog(MusicKgActivity act) {
        return act.dialog;
    }

    /**
     * This returns null unless a sheet exists and is showing.
     */
    public static BottomSheetDialog getDialogIfShown(MusicKgActivity act) {
        return act.dialog != null && act.dialog.isShowing() ? act.dialog : null;
    }

    /**
     * The value is in milliseconds, as the player reports positions and the seek bar holds them.
     */
    public static String formatProgress(float value) {
        return Utils.timeParse((long) value);
    }

    public static void onSearchClick(MusicKgActivity act, View view) {
        act.search(view);
    }

    public static void onBackClick(MusicKgActivity act, View view) {
        act.onBackPressed();
    }
}
