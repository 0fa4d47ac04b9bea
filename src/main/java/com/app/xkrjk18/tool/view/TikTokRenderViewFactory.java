package com.app.xkrjk18.tool.view;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the vertical video feed: a portrait video fills the page (centre crop), a
 * landscape video is shown whole.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TikTokRenderView(context);
    }

    /** Picks the scale type from the video's shape each time its size is known. */
    private static final class TikTokRenderView extends TextureRenderView {

        TikTokRenderView(Context context) {
            super(context);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            super.setVideoSize(videoWidth, videoHeight);
            // Wider than tall keeps the whole picture; square or taller fills the page by centre
            // crop. The size is stored first, then the scale type is set from it.
            super.setScaleType(videoWidth > videoHeight
                    ? VideoView.SCREEN_SCALE_DEFAULT
                    : VideoView.SCREEN_SCALE_CENTER_CROP);
        }
    }
}
