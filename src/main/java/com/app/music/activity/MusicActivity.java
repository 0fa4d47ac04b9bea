package com.app.music.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.PermissionRequest;
import com.app.main.R;
import com.app.movie.activity.RefreshLayout;
import com.app.music.fragment.ImageFragment;
import com.app.music.fragment.LrcFragment;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicTwoFragment;
import com.app.music.notification.MediaControllerUtil;
import com.app.music.notification.MusicCache;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityMusicBinding;
import com.app.xkrjk18.databinding.DialogPermissionBinding;
import com.app.xkrjk18.databinding.DialogTextBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/**
 * The music player: song search, ranking lists and playlists in two tabs, and a player panel (cover and lyrics
 * pages, seek bar, controls). Playback runs in this screen: a media session over a MediaPlayer, whose controller
 * MediaControllerUtil hands to the list fragments; it plays the queue the fragments put in MusicCache.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    /** Rows of the list the play queue was built from, in queue order. */
    public static ArrayList<HashMap<String, Object>> playList = new ArrayList<>();

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> sheetFragments = new ArrayList<>();
    public MusicListFragment musicListFragment;
    public MusicTwoFragment musicTwoFragment;
    public ImageFragment imageFragment;
    public LrcFragment lrcFragment;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean seeking;
    private MediaPlayer player;
    private MediaSessionCompat session;
    private MediaControllerCompat controller;
    private MediaControllerCompat.Callback controllerCallback;
    /** The queue and index of the song the player holds; prepared once it can play. */
    private List<MediaBrowserCompat.MediaItem> loadedList;
    private int loadedIdx = -1;
    private boolean prepared;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Ticks once a second, updating the progress circle, time label and seek bar.
            int position = player.getCurrentPosition();
            binding.progressCircular.setProgress(position);
            binding.time.setText(Utils.timeParse(position));
            // The bar is left alone while the user drags it, so it doesn't jump under the finger.
            if (!seeking) {
                // The position is clamped to valueTo, because the slider rejects a value past its
                // end.
                binding.seekbar.setValue(Math.min(position, binding.seekbar.getValueTo()));
            }
            // Removing before posting keeps a single pending tick, even if this is started twice.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }
    };

    public ActivityMusicBinding getBinding() {
        return binding;
    }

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
        binding.toolbar.setNavigationOnClickListener(new RefreshLayout(1, this));

        musicListFragment = new MusicListFragment();
        musicTwoFragment = new MusicTwoFragment();
        fragments.add(musicListFragment);
        fragments.add(musicTwoFragment);
        titles.add("");
        titles.add("");
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tab, binding.viewPager, new TabSelectedListener(this)).attach();

        imageFragment = new ImageFragment();
        lrcFragment = new LrcFragment();
        sheetFragments.add(imageFragment);
        sheetFragments.add(lrcFragment);
        // Keeps the lyrics page alive next to the cover page.
        binding.sheetViewpager.setOffscreenPageLimit(1);
        binding.sheetViewpager.setAdapter(new ViewPager2Adapter(this, sheetFragments));
        // The player panel starts closed.
        binding.sheetContent.setVisibility(View.GONE);
        binding.sheetPlay.setOnClickListener(new ActivityClickListener(0, this));

        binding.button2.setOnClickListener(new MultiClickListener(0, this));
        binding.textInputEditText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v);
                return true;
            }
            return false;
        });

        player = new MediaPlayer();
        // Once prepared the song starts, and when it ends the queue moves on by one.
        player.setOnPreparedListener(mp -> onPlayerPrepared());
        player.setOnCompletionListener(mp -> skip(1));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and skip ahead.
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            setState(PlaybackStateCompat.STATE_NONE);
            return true;
        });
        // The callback is attached and a first state published before the session goes active. The
        // controller built from its token is then shared through MediaControllerUtil.
        session = new MediaSessionCompat(this, getClass().getSimpleName());
        session.setCallback(new SessionCallback());
        setState(PlaybackStateCompat.STATE_NONE);
        session.setActive(true);
        controller = new MediaControllerCompat(this, session.getSessionToken());
        MediaControllerCompat.setMediaController(this, controller);
        MediaControllerUtil.getInstance().setController(controller);
        controllerCallback = new MusicActivityMediaCallback(this);
        controller.registerCallback(controllerCallback);

        // Downloads go to shared storage; from Android 13 on the system grants this permission to no app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && !PermissionRequest.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionSheet();
        }
    }

    /** Plays what the session is asked to: the queue's current song, resumed when it is the one loaded. */
    private class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            List<MediaBrowserCompat.MediaItem> list = MusicCache.getInstance().getMusicList();
            int idx = MusicCache.getInstance().getCurrentIdx();
            // An empty queue or an out-of-range index does nothing.
            if (idx < 0 || idx >= list.size()) {
                return;
            }
            // Resumes only if the very same list object and index are loaded. An equal but new
            // list from MusicCache loads again.
            if (prepared && list == loadedList && idx == loadedIdx) {
                player.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            } else {
                load(list, idx);
            }
        }

        @Override
        public void onPause() {
            // Pause only reaches the player once prepared, but the session reports paused either
            // way.
            if (prepared && player.isPlaying()) {
                player.pause();
            }
            setState(PlaybackStateCompat.STATE_PAUSED);
        }

        @Override
        public void onSkipToNext() {
            skip(1);
        }

        @Override
        public void onSkipToPrevious() {
            skip(-1);
        }

        @Override
        public void onSeekTo(long pos) {
            // A seek before the song is prepared is dropped.
            if (prepared) {
                player.seekTo((int) pos);
            }
        }

        @Override
        public void onStop() {
            prepared = false;
            player.reset();
            setState(PlaybackStateCompat.STATE_NONE);
        }
    }

    private void skip(int step) {
        List<MediaBrowserCompat.MediaItem> list = MusicCache.getInstance().getMusicList();
        if (list.isEmpty()) {
            return;
        }
        // Wraps around both ends; Java's % keeps the sign, hence the added size. With 5 songs,
        // index 0 step -1 gives (-1 % 5 + 5) % 5 = 4, and index 4 step 1 gives 0.
        int idx = ((MusicCache.getInstance().getCurrentIdx() + step) % list.size() + list.size()) % list.size();
        MusicCache.getInstance().setCurrentIdx(idx);
        load(list, idx);
    }

    /** Asks for the song's address by its media id, then prepares the player with it. */
    private void load(List<MediaBrowserCompat.MediaItem> list, int idx) {
        // Recorded before the request goes out, so a reply for an older tap can be told apart.
        loadedList = list;
        loadedIdx = idx;
        prepared = false;
        // Reset returns the player to idle, the only state that accepts a new data source.
        player.reset();
        setState(PlaybackStateCompat.STATE_NONE);
        // Both request callbacks dismiss this dialog.
        Utils.LoadingDialog(context);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = "" + list.get(idx).getDescription().getMediaId();
        httpRequest.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception exception, int total) {
                Utils.loadDialog.dismiss();
            }

            @Override
            public void onResponse(String json, int code) {
                Utils.loadDialog.dismiss();
                // A later tap has replaced this song.
                if (list != loadedList || idx != loadedIdx) {
                    return;
                }
                // A bad reply, address or player state leaves the song unprepared with state NONE.
                try {
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    player.setDataSource(String.valueOf(map.get("")));
                    player.prepareAsync();
                } catch (JsonParseException | NullPointerException | IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Metadata goes out first without a cover, then again with it once the image arrives.
     */
    private void onPlayerPrepared() {
        prepared = true;
        player.start();
        session.setMetadata(metadata(null));
        setState(PlaybackStateCompat.STATE_PLAYING);
        int idx = loadedIdx;
        // playList rows pair with queue entries by index. A shorter list or a row without "img"
        // means no cover.
        if (idx < playList.size() && playList.get(idx).containsKey("img")) {
            Glide.with(this).asBitmap().load(String.valueOf(playList.get(idx).get("img"))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The cover is dropped if another song was loaded meanwhile.
                    if (prepared && idx == loadedIdx) {
                        session.setMetadata(metadata(resource));
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Reads loadedList at loadedIdx, so this is only valid after load has set both.
     */
    private MediaMetadataCompat metadata(Bitmap cover) {
        MediaDescriptionCompat description = loadedList.get(loadedIdx).getDescription();
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(description.getTitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(description.getSubtitle()))
                // The seek bar takes this as its end, which must lie past its start.
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, Math.max(player.getDuration(), 1))
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, cover)
                .build();
    }

    private void setState(int state) {
        // The same actions are offered in every state.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_STOP)
                .setState(state, prepared ? player.getCurrentPosition() : 0, 1.0F)
                .build());
    }

    private void search(View view) {
        String text = String.valueOf(binding.textInputEditText1.getText());
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError("");
        } else {
            binding.textInputLayout1.setErrorEnabled(false);
            // Results appear in the first tab, so it is brought to the front.
            binding.viewPager.setCurrentItem(0);
            musicListFragment.SearchSong(text);
        }
    }

    /** Opens or closes the player panel. */
    private void togglePlayer(View view) {
        // Animates the panel opening or closing.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.sheetContent.setVisibility(binding.sheetContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showPermissionSheet() {
        DialogPermissionBinding sheetBinding = DialogPermissionBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        sheet.setContentView(sheetBinding.getRoot());
        sheetBinding.button1.setOnClickListener(new DialogClickListener(sheet, 0));
        sheetBinding.button2.setOnClickListener(new DialogClickListener2(this, sheet, 0));
        sheet.show();
    }

    private void requestStorage(BottomSheetDialog sheet, View view) {
        PermissionRequest request = new PermissionRequest(this);
        request.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.showRationale = Boolean.FALSE;
        request.request(new PermissionCallback(0, this, sheet));
    }

    private void onStorageGranted(BottomSheetDialog sheet, ArrayList<String> permissions, boolean allGranted) {
        // If any permission is refused, the sheet stays open.
        if (allGranted) {
            sheet.dismiss();
            FileUtil.makeDir(FileUtil.getExternalStorageDir() + "" + getString(R.string.app_name) + "");
        }
    }

    /** Leaving the screen ends playback, so while a song plays a sheet asks first. */
    private void showExitSheet() {
        DialogTextBinding sheetBinding = DialogTextBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        sheet.setContentView(sheetBinding.getRoot());
        sheetBinding.button1.setOnClickListener(new SheetClickListener(1, sheet));
        sheetBinding.button2.setOnClickListener(new com.app.movie.activity.ActivityClickListener(this, sheet, 1));
        sheet.show();
    }

    private void exit(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
        // Finishing leads to onDestroy, which releases the player and ends playback.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the panel, then asks before stopping a playing song, and only
        // otherwise leaves.
        if (binding.sheetContent.getVisibility() == View.VISIBLE) {
            togglePlayer(binding.sheetContent);
        } else if (prepared && player.isPlaying()) {
            showExitSheet();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker before the player it reads is released.
        handler.removeCallbacks(progressRunnable);
        if (session != null) {
            controller.unregisterCallback(controllerCallback);
            // The shared controller is cleared only while it is still this screen's own.
            if (MediaControllerUtil.getInstance().getController() == controller) {
                MediaControllerUtil.getInstance().setController(null);
            }
            session.release();
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Accessors and entry points for listener classes outside this one.
     */
    public static Handler getHandler(MusicActivity act) {
        return act.handler;
    }

    public static Runnable getProgressRunnable(MusicActivity act) {
        return act.progressRunnable;
    }

    public static void setSeeking(MusicActivity act, boolean seeking) {
        act.seeking = seeking;
    }

    public static boolean isPlaying(MusicActivity act) {
        // The player is asked only once prepared.
        return act.prepared && act.player.isPlaying();
    }

    public static void configureTab(MusicActivity act, TabLayout.Tab tab, int position) {
        tab.setText(act.titles.get(position));
    }

    public static void onActionClick(MusicActivity act, View view) {
        act.search(view);
    }

    public static void onControlClick(MusicActivity act, View view) {
        act.togglePlayer(view);
    }

    public static void onBackClick(MusicActivity act, View view) {
        act.onBackPressed();
    }

    public static void onSheetOptionClick(MusicActivity act, BottomSheetDialog sheet, View view) {
        act.requestStorage(sheet, view);
    }

    public static void handleGranted(MusicActivity act, BottomSheetDialog sheet, ArrayList permissions, boolean allGranted) {
        act.onStorageGranted(sheet, permissions, allGranted);
    }

    public static void dismissSheet(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    public static void onMusicClick(MusicActivity act, BottomSheetDialog sheet, View view) {
        act.exit(sheet, view);
    }

    public static void handleSheetClick(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }
}
