/*
 * Keeps the music screen in step with the media session by reacting to session readiness, playback
 * state and metadata changes. It updates the activity binding's texts, icons, lyrics, cover and
 * seek bar. Every command and every metadata read goes through the shared MediaControllerUtil
 * singleton's controller. Progress updates start or stop by posting or removing the activity's
 * progress runnable on its handler. Each metadata change also reinstalls the button listeners, so
 * they act on the track then shown. Static forwarders give the listener classes access to the
 * private tab and slider handlers.
 */
package com.app.music.activity;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.app.music.notification.MediaControllerUtil;
import com.app.main.R;
import com.app.xkrjk18.databinding.ActivityMusicBinding;
import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.slider.Slider;

import imagetransform.CoverTransformation;

import me.wcy.lrcview.LrcView;

class MusicActivityMediaCallback extends MediaControllerCompat.Callback {
    /**
     * Owning screen; each UI update here goes through its binding, context, fragments or static
     * helpers.
     */
    final MusicActivity activity;

    public MusicActivityMediaCallback(MusicActivity musicActivity) {
        super();
        this.activity = musicActivity;
    }


    /**
     * When the session connects, it shows the current track's icon and lyrics if metadata already
     * exists, rather than waiting for the next metadata change.
     */
    @Override
    public void onSessionReady() {
        super.onSessionReady();

        // Both the controller and its metadata must be non-null, because the chained getters below
        // fetch the metadata again each time.
        if (
                MediaControllerUtil
                        .getInstance()
                        .getController() != null
                        &&

                        MediaControllerUtil
                                .getInstance()
                                .getController().getMetadata()
                                != null
        ) {

            // If imageFragment, lrcFragment or its lrcView is still null, the NullPointerException
            // is caught and printed and the callback returns normally.
            try {
                activity.imageFragment.setImage(

                        MediaControllerUtil
                                .getInstance()
                                .getController().getMetadata()
                                .getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
                LrcView lrcView = activity.lrcFragment.lrcView;
                String description = MediaControllerUtil
                        .getInstance()
                        .getController().getMetadata()
                        .getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION);
                // 在歌词视图中加载歌词文本
                lrcView.loadLrc(description);

            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }


        }
    }

    /**
     * Maps the session state to the play and pause icons and to progress updates. States other
     * than playing, none and paused, such as buffering, leave the screen unchanged.
     */
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }

        int playbackState = state.getState();

        // res is the pause icon shown while playing, and res1 is the play icon shown when stopped
        // or paused.
        int res = R.drawable.twotone_pause_24;
        int res1 = R.drawable.twotone_play_arrow_24;

        if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
            // Posting the activity's progress runnable starts position updates; the none and
            // paused branches remove it so the seek bar stops moving.
            MusicActivity.getHandler(activity).post(MusicActivity.getProgressRunnable(activity));
            ((ActivityMusicBinding) activity.binding).sheetPlayButton.setIconResource(res);
            ((ActivityMusicBinding) activity.binding).playFab.setImageResource(res);

        } else if (playbackState == PlaybackStateCompat.STATE_NONE) {

            MusicActivity.getHandler(activity).removeCallbacks(MusicActivity.getProgressRunnable(activity));

            ((ActivityMusicBinding) activity.binding).sheetPlayButton.setIconResource(res1);
            ((ActivityMusicBinding) activity.binding).playFab.setImageResource(res1);

        } else if (playbackState == PlaybackStateCompat.STATE_PAUSED) {

            MusicActivity.getHandler(activity).removeCallbacks(MusicActivity.getProgressRunnable(activity));
            ((ActivityMusicBinding) activity.binding).sheetPlayButton.setIconResource(res1);
            ((ActivityMusicBinding) activity.binding).playFab.setImageResource(res1);
        }

    }


    /**
     * Rebuilds the player screen for a new track: titles, sheet icon, lyrics, progress maximum,
     * background cover, seek bar range, and all button and slider listeners.
     */
    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        // Null metadata leaves the previous track's display in place.
        if (metadata == null) {
            return;
        }

        ((ActivityMusicBinding) activity.binding)
                .songName
                .setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
        ((ActivityMusicBinding) activity.binding)
                .singerName
                .setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
        ((ActivityMusicBinding) activity.binding)
                .sheetName
                .setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
        ((ActivityMusicBinding) activity.binding)
                .sheetSubname
                .setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));

        ((ActivityMusicBinding) activity.binding)
                .sheetIcon
                .setImageBitmap(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));

        // This is the same guarded image and lyrics load as in onSessionReady; a failure is
        // printed and the rest of the update still runs.
        try {
            activity
                    .imageFragment
                    .setImage(

                            metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON)

                    );
            LrcView lrcView = activity
                    .lrcFragment
                    .lrcView;
            String description = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION);
            lrcView.loadLrc(description);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        ((ActivityMusicBinding) activity.binding)
                .progressCircular
                .setMax((int) (metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)));

        // The track icon bitmap goes through Glide with CoverTransformation(0) and no disk cache,
        // so each metadata change runs the transformation again on the in-memory bitmap, at
        // immediate priority.
        RequestBuilder<Bitmap> coverRequest = Glide
                .with(activity.context)
                .asBitmap()
                .load(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(new RequestOptions().transform(new CoverTransformation(0)))
                // Integer.MIN_VALUE：保持原始尺寸
                .override(Integer.MIN_VALUE,
                        Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE);
        // The custom target writes the result into imageBack through this callback's activity
        // binding.
        coverRequest.into(new MusicActivityCoverTarget(this, ((ActivityMusicBinding) activity
                        .binding)
                        .imageBack));

        ((ActivityMusicBinding) activity.binding)
                .sheetPlayButton
                .setOnClickListener(v -> {
                    //切换播放/暂停
                    if (MediaControllerUtil
                                    .getInstance().getController().getPlaybackState().getState()
                                    == PlaybackStateCompat.STATE_NONE
                                    ||
                                    MediaControllerUtil
                                            .getInstance().getController().getPlaybackState().getState()
                                            == PlaybackStateCompat.STATE_PAUSED

                    ) {
                        // Reached when the state is none or paused. The state is read fresh from
                        // the controller on every tap, and a state that is neither these nor
                        // playing makes the tap do nothing.
                        MediaControllerUtil
                                .getInstance().getController()
                                .getTransportControls()
                                .play();

                    } else if (MediaControllerUtil
                                    .getInstance().getController().getPlaybackState().getState()
                                    == PlaybackStateCompat.STATE_PLAYING

                    ) {

                        MediaControllerUtil
                                .getInstance().getController()
                                .getTransportControls()
                                .pause();

                    }
                });

        ((ActivityMusicBinding) activity.binding)
                .playFab
                .setOnClickListener(v -> {
                    // This is the same play and pause toggle as sheetPlayButton, so a change to
                    // one should be mirrored in the other.
                    if (MediaControllerUtil
                                    .getInstance().getController().getPlaybackState().getState()
                                    == PlaybackStateCompat.STATE_NONE
                                    ||
                                    MediaControllerUtil
                                            .getInstance().getController().getPlaybackState().getState()
                                            == PlaybackStateCompat.STATE_PAUSED

                    ) {
                        MediaControllerUtil
                                .getInstance().getController()
                                .getTransportControls()
                                .play();

                    } else if (MediaControllerUtil
                                    .getInstance().getController().getPlaybackState().getState()
                                    == PlaybackStateCompat.STATE_PLAYING

                    ) {

                        MediaControllerUtil
                                .getInstance().getController()
                                .getTransportControls()
                                .pause();

                    }
                });

        ((ActivityMusicBinding) activity.binding)
                .nextButton
                .setOnClickListener(v -> MediaControllerUtil
                        .getInstance().getController()
                        .getTransportControls()
                        .skipToNext());
        ((ActivityMusicBinding) activity.binding)
                .prevButton
                .setOnClickListener(v -> {
                    // Skip commands only go to the session; the screen changes when the session
                    // reports new metadata to this callback.
                    MediaControllerUtil
                            .getInstance().getController()
                            .getTransportControls()
                            .skipToPrevious();
                });
        ((ActivityMusicBinding) activity.binding)
                .switchButton
                .setOnClickListener(v -> {
                    // Both this button and sheetListButton use the media id captured from this
                    // metadata object, so they act on the track whose metadata last reinstalled
                    // the listeners.
                    Utils.downMusic(activity.context, metadata.getDescription().getMediaId(), ((ActivityMusicBinding) activity.binding).getRoot());
                });

        ((ActivityMusicBinding) activity.binding)
                .sheetListButton
                .setOnClickListener(v -> {
                    Utils.downMusic(activity.context, metadata.getDescription().getMediaId(), ((ActivityMusicBinding) activity.binding).getRoot());
                });

        ((ActivityMusicBinding) activity.binding)
                .listButton
                .setOnClickListener(new SheetClickListener(0, this));


        // METADATA_KEY_DURATION is in milliseconds, so a 3:00 track gives a seek range of 0 to
        // 180000, and the same number sets the progress maximum and the max time label. The value
        // is reset to 0 before valueTo is set, so it stays inside the range when a shorter track
        // follows. An IllegalStateException from the slider is printed, and the time label and
        // listeners below are still set.
        try {
            ((ActivityMusicBinding) activity.binding)
                    .seekbar
                    .setValueFrom(0.0F);
            ((ActivityMusicBinding) activity.binding)
                    .seekbar
                    .setValue(0.0F);
            ((ActivityMusicBinding) activity.binding)
                    .seekbar
                    .setValueTo(metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
            ((ActivityMusicBinding) activity.binding)
                    .seekbar
                    .setLabelFormatter(value -> Utils.timeParse((int) value));
        }catch (IllegalStateException e){e.printStackTrace();}

        ((ActivityMusicBinding) activity.binding)
                .max
                .setText(Utils.timeParse((int)
                        (metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
                ));
        ((ActivityMusicBinding) activity.binding)
                .seekbar
                .addOnChangeListener(new SliderChangeListener(this));

        ((ActivityMusicBinding) activity.binding)
                .seekbar
                .addOnSliderTouchListener(new MusicActivitySeekListener(this));
    }

    /**
     * Moves the sheet pager to page index 1, whichever view was clicked.
     */
    private void onSheetTabClick(View tab) {
        ((ActivityMusicBinding) activity.binding).sheetViewpager.setCurrentItem(1);
    }

    /**
     * Marks the activity as seeking only for changes made by the user; programmatic value updates
     * pass fromUser false and clear the flag.
     */
    private void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
        MusicActivity.setSeeking(activity, fromUser);

    }

    /**
     * Static entry point used by SheetClickListener type 0 to reach the private tab handler.
     */
    public static void onSheetButtonClick(MusicActivityMediaCallback callback, View view) {
        callback.onSheetTabClick(view);
    }

    /**
     * Static forwarder that gives code outside this class access to the private slider handler.
     */
    public static void onSliderChange(MusicActivityMediaCallback callback, Slider slider, float value, boolean fromUser) {
        callback.onSliderValueChanged(slider, value, fromUser);
    }


}
