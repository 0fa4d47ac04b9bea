package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import xyz.doikki.videoplayer.player.VideoView;

/** View binding for R.layout.activity_random_beauties, the random video screen (RandomBeautiesActivity). */
public final class ActivityRandomBeautiesBinding implements ViewBinding {
    /**
     * Typed as the layout's top-level CoordinatorLayout so getRoot can return it without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * This id is lower-case videoview. It is a separate resource id from R.id.videoView used by
     * the player layout, so the two are not interchangeable.
     */
    @NonNull
    public final VideoView videoview;

    @NonNull
    public final LinearLayoutCompat bottom;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    /**
     * Parameters are positional, and button1 and button2 share a type, so exchanging them in a
     * call would compile but swap the buttons.
     */
    private ActivityRandomBeautiesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar,
            @NonNull VideoView videoview, @NonNull LinearLayoutCompat bottom,
            @NonNull MaterialButton button1, @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.videoview = videoview;
        this.bottom = bottom;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps unresolved layout params and is not attached; the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens through addView when
        // requested. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_random_beauties, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRandomBeautiesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup so the exception below names the first absent
            // view. Views after it are never looked up.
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

            id = R.id.videoview;
            VideoView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            id = R.id.bottom;
            LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            // This is reached only when all six views were found. The cast throws
            // ClassCastException if rootView is not this layout's CoordinatorLayout.
            return new ActivityRandomBeautiesBinding((CoordinatorLayout) rootView, appbar, toolbar,
                    videoview, bottom, button1, button2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
