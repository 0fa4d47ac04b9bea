package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import xyz.doikki.videoplayer.player.VideoView;

/** View binding for R.layout.activity_player, the video player (PlayerActivity). */
public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * Typed as the layout's top-level DrawerLayout, so getRoot can return it without a cast at the
     * call site.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton fullscreen;

    @NonNull
    public final MaterialButton proportion;

    @NonNull
    public final VideoView videoView;

    /**
     * Arguments are positional and two share the MaterialButton type, so swapping fullscreen and
     * proportion in a call would still compile but bind the wrong buttons.
     */
    private ActivityPlayerBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton fullscreen, @NonNull MaterialButton proportion, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.fullscreen = fullscreen;
        this.proportion = proportion;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container, and
        // the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added by
        // addView below, so parent is used only for layout params. If attachToParent is true and
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that the exception below names the first view that
            // is absent; views after it are not looked up.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            MaterialButton fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.proportion;
            MaterialButton proportion = ViewBindings.findChildViewById(rootView, id);
            if (proportion == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // This is reached only when every lookup found a view, which keeps all @NonNull fields
            // non-null. The cast throws ClassCastException if rootView is not this layout's
            // DrawerLayout.
            return new ActivityPlayerBinding((DrawerLayout) rootView, appbar, toolbar, fullscreen, proportion, videoView);
        }
        // getResourceName returns the full package:id/name form, and it throws
        // Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
