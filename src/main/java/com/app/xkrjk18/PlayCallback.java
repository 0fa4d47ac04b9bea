/*
 * Handles the reply for a track picked in the search list. It shows two text fields and a cover
 * image from the JSON reply in the bottom player bar. It then loads the reply's audio URL into the
 * activity's shared MediaPlayer and wires the play card to pause and resume. The loading dialog
 * stays open until the player is prepared, and closes earlier only when parsing or setDataSource
 * fails. A progress runnable from MusicKgActivity is posted to its handler while playing and
 * removed on pause or completion.
 */
package com.app.xkrjk18;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.MusicKgActivity;
import com.app.main.R;
import com.app.xkrjk18.databinding.ActivityMusicKgBinding;
import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.io.IOException;
import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import okhttp3.Call;
import json.JsonHelper;
import com.google.gson.reflect.TypeToken;

public class PlayCallback extends DialogActionListener {
    final SearchCallback search;
    // Decodes hex pairs, then undoes the chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] key = new byte[len];
            for (int i2 = 0; i2 < len; i2++) {
                key[i2] = (byte) (("".indexOf(chars[i2 * 2]) << 4) | "".indexOf(chars[(i2 * 2) + 1]));
            }
            // Same scheme as the other callbacks but with their own constants; for i = 77, k =
            // 0x4D ^ 0x77 = 0x3A.
            byte k = (byte) (i ^ 0x77);
            byte t = (byte) (key[0] ^ 0x19);
            key[0] = t;
            for (int i3 = 1; i3 < len; i3++) {
                t = (byte) (t ^ key[i3] ^ k);
                key[i3] = t;
            }
            return new String(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an input too short to fill key[0], yields an empty string
            // instead of an exception.
            return "";
        }
    }


    public PlayCallback(SearchCallback search) {
        super();
        this.search = search;
    }
    @Override
    public void onError(Call call, Exception e, int requestId) {
        // A network failure only closes the dialog; the current track and the bar stay as they
        // were.
        Utils.loadDialog.dismiss();
    }

    private void handleIconClick(HashMap map, View view) {
        // Hands the reply map of the current track to MusicKgActivity.playSelectedItem.
        MusicKgActivity.playSelectedItem(search.activity, map);
    }

    public static void onItemViewClick(PlayCallback callback, HashMap map, View view) {
        callback.handleIconClick(map, view);
    }


    @Override
    public void onResponse(String response, int requestId) {
        // Unlike the other callbacks, the dialog is not closed here. It closes once the player is
        // prepared, or in either catch below.
        try {
            HashMap<String, Object> resultMap = (HashMap<String, Object>) JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
            ((ActivityMusicKgBinding)search.activity.binding).nameOne.setText(String.valueOf(resultMap.get(stringDecrypt("", 77))));
            ((ActivityMusicKgBinding)search.activity.binding).nameTwo.setText(String.valueOf(resultMap.get(stringDecrypt("", 77))));
            // Glide loads the cover at its original size with immediate priority and a 300 ms
            // cross-fade into the bar's icon.
            Glide.with(search.activity.context).load(String.valueOf(resultMap.get(stringDecrypt("", 77)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(((ActivityMusicKgBinding)search.activity.binding).icon);
            try {
                // reset stops any track already playing and returns the shared player to the idle
                // state that setDataSource requires.
                MusicKgActivity.getPlayer(search.activity).reset();
                MusicKgActivity.getPlayer(search.activity).setDataSource(String.valueOf(resultMap.get(stringDecrypt("", 77))));
                // prepareAsync returns at once; the prepared listener set next starts playback
                // when preparation ends.
                MusicKgActivity.getPlayer(search.activity).prepareAsync();

                MusicKgActivity.getPlayer(search.activity).setOnPreparedListener(mp -> {
                    Utils.loadDialog.dismiss();
                    // The delayed transition animates the icon swap that follows.
                    TransitionManager.beginDelayedTransition(((ActivityMusicKgBinding)search.activity.binding).bottom, new AutoTransition());
                    ((ActivityMusicKgBinding)search.activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
                    mp.start();
                    ((ActivityMusicKgBinding)search.activity.binding).progressBar.setMax(mp.getDuration());
                    ((ActivityMusicKgBinding)search.activity.binding).progressBar.setProgress(0);
                    ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) ((ActivityMusicKgBinding)search.activity.binding).bottom.getLayoutParams()).getBehavior()).slideUp(((ActivityMusicKgBinding)search.activity.binding).bottom, true);
                    // Posting the runnable starts progress updates; pause and completion remove it
                    // again.
                    MusicKgActivity.getHandler(search.activity).post(MusicKgActivity.getProgressRunnable(search.activity));
                    ((ActivityMusicKgBinding)search.activity.binding).playCard.setOnClickListener(v -> {
                        // Each tap toggles playback. Pausing removes the pending progress runnable
                        // so the bar stops, and resuming posts it again.
                        if (mp.isPlaying()) {
                            mp.pause();
                            MusicKgActivity.getHandler(search.activity).removeCallbacks(MusicKgActivity.getProgressRunnable(search.activity));
                            ((ActivityMusicKgBinding)search.activity.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
                        } else {
                            mp.start();
                            MusicKgActivity.getHandler(search.activity).post(MusicKgActivity.getProgressRunnable(search.activity));
                            ((ActivityMusicKgBinding)search.activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
                        }
                    });
                });

                // On completion the icon and progress reset and the runnable is removed. The
                // activity's dialog is dismissed only when getDialogIfShown reports one.
                MusicKgActivity.getPlayer(search.activity).setOnCompletionListener(mp -> {
                    ((ActivityMusicKgBinding)search.activity.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
                    ((ActivityMusicKgBinding)search.activity.binding).progressBar.setProgress(0);
                    MusicKgActivity.getHandler(search.activity).removeCallbacks(MusicKgActivity.getProgressRunnable(search.activity));
                    if (MusicKgActivity.getDialogIfShown(search.activity) != null) {
                        MusicKgActivity.getDialog(search.activity).dismiss();
                    }
                });

                ((ActivityMusicKgBinding)search.activity.binding).playLayout.setOnClickListener(view -> handleIconClick(resultMap, view));
            } catch (IOException e) {
                // setDataSource failures land here; the dialog must close in this branch because
                // onPrepared will never run.
                e.printStackTrace();
                Utils.loadDialog.dismiss();
            }
        } catch (JsonParseException | NullPointerException error) {
            // A parse failure or a null along the way also closes the dialog, since no prepare
            // callback follows.
            error.printStackTrace();
            Utils.loadDialog.dismiss();
        }
    }
}
