package com.app.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The play queue of the music player: the songs of the list the user tapped in, and the index of
 * the one to play. The list screens fill it before they send play; the playback service reads it
 * to know what to play.
 */
public class MusicCache {

    private static final MusicCache INSTANCE = new MusicCache();

    /**
     * Starts empty, not null; setMusicList keeps the caller's list object itself, so later changes
     * to that list show here.
     */
    private List<MediaBrowserCompat.MediaItem> musicList = new ArrayList<>();
    /**
     * Defaults to 0; setCurrentIdx takes any int, so readers must check it against the list size.
     */
    private int currentIdx;

    private MusicCache() {
    }

    public static MusicCache getInstance() {
        return INSTANCE;
    }

    public List<MediaBrowserCompat.MediaItem> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<MediaBrowserCompat.MediaItem> musicList) {
        this.musicList = musicList;
    }

    public int getCurrentIdx() {
        return currentIdx;
    }

    public void setCurrentIdx(int currentIdx) {
        this.currentIdx = currentIdx;
    }
}
