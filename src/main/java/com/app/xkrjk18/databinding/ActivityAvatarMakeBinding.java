package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.activity_avatar_make, the avatar frame maker screen (AvatarMakeActivity). */
public final class ActivityAvatarMakeBinding implements ViewBinding {
    /**
     * bind() casts the inflated root to CoordinatorLayout, so a layout whose top view is of
     * another class fails there with a ClassCastException rather than reaching this field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    /**
     * Only bind() calls this, and only after every lookup has returned non-null, so each public
     * field is non-null for the life of the binding.
     */
    private ActivityAvatarMakeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear,
            @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
            @NonNull RecyclerView rv, @NonNull MaterialButton button1,
            @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.image1 = image1;
        this.image2 = image2;
        this.rv = rv;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container. Whatever later adds it
        // to one has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. Attaching
        // is always left to the step below, so bind() gets the same detached-or-attached view
        // either way.
        View root = inflater.inflate(R.layout.activity_avatar_make, parent, false);
        if (attachToParent) {
            // parent is marked @Nullable, but asking to attach with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvatarMakeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. A break therefore leaves id on the first
        // missing view, and the single throw below reports that one. When several are missing, the
        // order of these checks decides which name is shown.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches the views below rootView, not rootView itself.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.image1;
            AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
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

            return new ActivityAvatarMakeBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar,
                    linear, image1, image2, rv, button1, button2);
        }
        // Turns the numeric id back into its resource name, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
