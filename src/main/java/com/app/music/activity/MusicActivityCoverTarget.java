/*
 * Glide bitmap target that puts the decoded cover on the activity's imageBack view, which it
 * reaches through the media callback's activity binding.
 */
package com.app.music.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.xkrjk18.databinding.ActivityMusicBinding;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

class MusicActivityCoverTarget extends BitmapImageViewTarget {

    final MusicActivityMediaCallback MusicActivityMediaCallback;
    public MusicActivityCoverTarget(MusicActivityMediaCallback musicActivityMediaCallback, ImageView view) {
        super(view);
        this.MusicActivityMediaCallback = musicActivityMediaCallback;
    }

    @Override
    public void setResource(Bitmap resource) {
        ((ActivityMusicBinding) MusicActivityMediaCallback.activity.binding).imageBack.setImageBitmap(resource);
    }
}
