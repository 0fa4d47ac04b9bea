package com.app.xkrjk18.adapter;

import com.app.xkrjk18.databinding.ItemShortVideoBinding;
import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;
import com.google.android.exoplayer2.source.rtsp.RtpDataLoadable;
import com.google.android.exoplayer2.source.rtsp.RtspClient;
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod;
import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.io.Serializable;
import java.util.HashMap;

import listener.LoadMoreListener2;

public final class ImageLoadRunnable implements Runnable {
    public final Object owner;
    public final Serializable data;
    public final Object target;
    public final int kind;
    public ImageLoadRunnable(Object arg, Serializable arg2, Object arg3, int kind){this.owner = arg; this.data = arg2; this.target = arg3; this.kind = kind;}
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ShortVideoAdapter.loadThumbnail((ShortVideoAdapter) owner, (HashMap) data, (ItemShortVideoBinding) target);
                break;
            }
            default: {
                // Stores the transport and registers the channel's interleaved data listener, if any.
                RtpDataLoadable rtpDataLoadable = (RtpDataLoadable) owner;
                String str = (String) data;
                RtpDataChannel rtpDataChannel = (RtpDataChannel) target;
                LoadMoreListener2 loadMoreListener2 = (LoadMoreListener2) rtpDataLoadable.eventListener;
                RtspMediaPeriod.RtpLoadInfo loadInfo = (RtspMediaPeriod.RtpLoadInfo) loadMoreListener2.holder;
                loadInfo.transport = str;
                RtspMessageChannel.InterleavedBinaryDataListener dataListener = rtpDataChannel.getInterleavedBinaryDataListener();
                RtspMediaPeriod rtspMediaPeriod = loadInfo.this$0;
                if (dataListener != null) {
                    RtspClient rtspClient = rtspMediaPeriod.rtspClient;
                    int localPort = rtpDataChannel.getLocalPort();
                    rtspClient.messageChannel.interleavedBinaryDataListeners.put(localPort, dataListener);
                    rtspMediaPeriod.isUsingRtpTcp = true;
                }
                rtspMediaPeriod.maybeSetupTracks();
                break;
            }
        }
    }
}
