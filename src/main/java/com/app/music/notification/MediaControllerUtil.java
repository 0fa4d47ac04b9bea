package com.app.music.notification;

import android.support.v4.media.session.MediaControllerCompat;

/**
 * Holds the one controller of the music player's media session, so the music screens can read the
 * playing song and state and send play, pause, skip and seek. The player screen puts it here once
 * its media browser has connected to the playback service; until then getController() is null.
 */
public class MediaControllerUtil {

    /**
     * Created with the class, so getInstance never returns null, though the controller it holds
     * may be.
     */
    private static final MediaControllerUtil INSTANCE = new MediaControllerUtil();

    /**
     * Null until setController is called, so every reader must check for null before sending
     * commands.
     */
    private MediaControllerCompat controller;

    private MediaControllerUtil() {
    }

    public static MediaControllerUtil getInstance() {
        return INSTANCE;
    }

    public MediaControllerCompat getController() {
        return controller;
    }

    public void setController(MediaControllerCompat controller) {
        this.controller = controller;
    }
}
