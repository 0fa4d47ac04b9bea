package com.app.movie.activity;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;

import java.util.regex.Pattern;

import codec.CodecDescriptor;
import codec.CodecUtils;
import events.ItemClickBus;
import playback.PlaybackController;
import playback.PlaybackDeviceInfo;
import playback.PlaybackSnapshot;
import playback.PlayerCore;
import playback.TrackFormat;
import session.SessionEventListener;

/**
 * Multi-role callback; each interface method casts target to its own type, so an instance is
 * usable only for the role whose type it holds.
 */
public final class HttpRequest implements com.google.android.material.tabs.ufeb5ufeb1ufeedu639_2.ufeafufeb5u62aufedd_2, ItemClickBus.Callback, CodecUtils.Scorer, AccessibilityViewCommand {
    public final int kind;
    public final Object target;

    @Override
    public void بﺙذن(TabLayout.ufeddu62cufeedu642_2 tab, int i) {
        MovieActivity.configureTab((MovieActivity) this.target, tab, i);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.ﻝبـق((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds other than 1 and 2, including 0, notify onKeysLoaded.
        switch (this.kind) {
            case 1:
                PlayerCore.StateListener listener = (PlayerCore.StateListener) obj;
                // The playing state is computed from the snapshot at invoke time and passed to
                // each listener.
                listener.onIsPlayingChanged(PlaybackController.isPlaying((PlaybackSnapshot) this.target));
                return;
            case 2:
                ((PlayerCore.StateListener) obj).onDeviceInfoChanged((PlaybackDeviceInfo) this.target);
                return;
            default:
                ((SessionEventListener) obj).onKeysLoaded();
        }
    }

    @Override
    public final int score(Object obj) {
        TrackFormat format = (TrackFormat) this.target;
        CodecDescriptor descriptor = (CodecDescriptor) obj;
        // This value is never used; reading it still loads CodecUtils first.
        Pattern pattern = CodecUtils.PROFILE_PATTERN;
        // stays -1 when the support query fails
        int i = -1;
        try {
            i = descriptor.supportsFormat(format) ? 1 : 0;
        } catch (CodecUtils.QueryException e) {
        }
        return i;
    }

    public HttpRequest(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
