package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.activity_picture_grey, the picture-to-grey screen (PictureGreyActivity). */
public final class ActivityPictureGreyBinding implements ViewBinding {
    /**
     * The top-level view of activity_picture_grey. bind assumes it is a CoordinatorLayout.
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
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    private ActivityPictureGreyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView card, @NonNull AppCompatImageView img, @NonNull MaterialButton button1, @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.card = card;
        this.img = img;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout root are not applied.
     */
    @NonNull
    public static ActivityPictureGreyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent fails in addView with NullPointerException.
     */
    @NonNull
    public static ActivityPictureGreyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deliberately false here, so the returned view is the layout root. Adding it to
        // parent separately keeps bind pointed at that root.
        View root = inflater.inflate(R.layout.activity_picture_grey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on the first required view missing under rootView, checked in field order, so a
     * layout missing several views reports only the earliest one.
     */
    @NonNull
    public static ActivityPictureGreyBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup out of the labelled block for the error message.
        int id;
        missingId: {
            id = R.id.appbar;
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

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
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

            // Every argument is non-null at this point. A root that is not a CoordinatorLayout
            // still throws ClassCastException here.
            return new ActivityPictureGreyBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, card, img, button1, button2);
        }
        // Builds a package:type/entry name such as package:id/button2 for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
