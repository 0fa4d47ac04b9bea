package com.app.main.fragment;

import com.app.xkrjk18.databinding.FragmentTwoBinding;

import java.util.Arrays;
import java.util.List;

import events.ItemListener;

import loader.ItemLoader;

import player.MediaQueue;
import player.PlaybackState;
import player.PlaybackUpdate;
import player.Track;
import player.TrackList;

import source.PeriodKey;

import util.Checks;
import util.ResourceIds;

/**
 * Kind 0 loads fragment data, kind 1 applies one playback update to a queue, any other kind
 * registers a listener with a loader.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TwoFragment.loadData((TwoFragment) this.first, (FragmentTwoBinding) this.second);
                return;
            case 1: {
                MediaQueue mediaQueue = (MediaQueue) this.first;
                PlaybackUpdate.Update update = (PlaybackUpdate.Update) this.second;
                // Each update consumes delta from the outstanding count, e.g. 3 outstanding minus
                // 2 leaves 1, so nothing is published yet.
                int remaining = mediaQueue.remaining -= update.delta;
                boolean positionChanged = true;
                if (update.resetFlag) {
                    mediaQueue.pendingTag = update.resetValue;
                    mediaQueue.pendingFlag = true;
                }
                if (update.hasMode) {
                    mediaQueue.mode = update.mode;
                }
                // only publish once every pending update has been acknowledged
                if (remaining == 0) {
                    Track track = update.state.track;
                    // Moving from a non-empty to an empty track resets the queue to no selection
                    // at position zero.
                    if (!mediaQueue.current.track.isEmpty() && track.isEmpty()) {
                        mediaQueue.index = -1;
                        mediaQueue.position = 0L;
                    }
                    if (!track.isEmpty()) {
                        List tracks = Arrays.asList(((TrackList) track).tracks);
                        // Entries are replaced one-to-one by index, so the incoming track list
                        // must be exactly as long as the entry list.
                        Checks.checkState(tracks.size() == mediaQueue.entries.size());
                        for (int index = 0; index < tracks.size(); index++) {
                            ((MediaQueue.Entry) mediaQueue.entries.get(index)).track = (Track) tracks.get(index);
                        }
                    }
                    // Long.MIN_VALUE + 1 serves as the marker for no position being supplied.
                    long positionUs = -9223372036854775807L;
                    if (mediaQueue.pendingFlag) {
                        // Same period and same start position means the pending seek changed
                        // nothing, so no position discontinuity is reported.
                        if (update.state.periodKey.equals(mediaQueue.current.periodKey)
                                && update.state.startPosition == mediaQueue.current.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!track.isEmpty() && !update.state.periodKey.isNull()) {
                                PlaybackState state = update.state;
                                PeriodKey periodKey = state.periodKey;
                                long startPosition = state.startPosition;
                                Object uid = periodKey.value;
                                Track.Options options = mediaQueue.options;
                                track.load(uid, options);
                                // The position is shifted by the options offset that the load call
                                // applied for this period.
                                positionUs = startPosition + options.offset;
                            } else {
                                positionUs = update.state.startPosition;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // Cleared before applyEntry so a later update does not report the same pending
                    // position again.
                    mediaQueue.pendingFlag = false;
                    mediaQueue.applyEntry(update.state, 1, mediaQueue.mode, false, positionChanged, mediaQueue.pendingTag, positionUs, -1);
                }
                return;
            }
            default: {
                ItemLoader.Host host = (ItemLoader.Host) this.first;
                ItemListener listener = (ItemListener) this.second;
                host.getClass();
                int base = ResourceIds.BASE;
                host.loader.addListener(listener);
                return;
            }
        }
    }
}
