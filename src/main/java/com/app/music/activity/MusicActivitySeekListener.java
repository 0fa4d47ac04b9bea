package com.app.music.activity;

import android.support.v4.media.session.MediaControllerCompat;

import androidx.annotation.NonNull;

import com.app.music.notification.MediaControllerUtil;
import com.google.android.material.slider.Slider;

class MusicActivitySeekListener implements Slider.OnSliderTouchListener {

    final MusicActivityMediaCallback MusicActivityMediaCallback;

    public MusicActivitySeekListener(MusicActivityMediaCallback musicActivityMediaCallback) {
        this.MusicActivityMediaCallback = musicActivityMediaCallback;
    }

    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {

    }

    /**
     * A seek is sent only while playing; either way the seeking flag is cleared on release.
     */
    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
        if (MusicActivity.isPlaying(MusicActivityMediaCallback.activity)) {
            MediaControllerCompat.TransportControls controls = MediaControllerUtil.getInstance().getController().getTransportControls();
            // The slider value is cut to int before widening to long, so durations above
            // Integer.MAX_VALUE milliseconds would wrap.
            long position = (int) slider.getValue();
            controls.seekTo(position);
        }
        // Clearing the flag on release lets progress updates move the slider again.
        MusicActivity.setSeeking(MusicActivityMediaCallback.activity, false);
    }
}
