package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.google.android.material.slider.Slider;

/** View binding for R.layout.activity_picture_color_make, the colour-making screen (PictureColorMakeActivity). */
public final class ActivityPictureColorMakeBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to CoordinatorLayout, so the
     * layout's top-level element must stay a CoordinatorLayout.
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
    public final MaterialCardView color;

    @NonNull
    public final AppCompatTextView textview;

    @NonNull
    public final Slider seekbar1;

    @NonNull
    public final Slider seekbar2;

    @NonNull
    public final Slider seekbar3;

    @NonNull
    public final MaterialButton button1;

    /**
     * Only bind calls this, and only after every lookup returned a non-null view, so no field is
     * ever null.
     */
    private ActivityPictureColorMakeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView color, @NonNull AppCompatTextView textview, @NonNull Slider seekbar1, @NonNull Slider seekbar2, @NonNull Slider seekbar3, @NonNull MaterialButton button1) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.color = color;
        this.textview = textview;
        this.seekbar1 = seekbar1;
        this.seekbar2 = seekbar2;
        this.seekbar3 = seekbar3;
        this.button1 = button1;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_* attributes on the root element have nothing to resolve against
     * and are dropped.
     */
    @NonNull
    public static ActivityPictureColorMakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityPictureColorMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still gives the root layout params from parent.
        // It also returns the layout root itself rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_picture_color_make, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the whole tree under rootView for each required view in declaration order, and
     * fails on the first one that is absent.
     */
    @NonNull
    public static ActivityPictureColorMakeBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so after a break it names exactly the view that was
        // not found.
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

            id = R.id.color;
            MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.textview;
            AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            id = R.id.seekbar1;
            Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar1 == null) {
                break missingId;
            }

            id = R.id.seekbar2;
            Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar2 == null) {
                break missingId;
            }

            id = R.id.seekbar3;
            Slider seekbar3 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar3 == null) {
                break missingId;
            }

            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            // The cast runs only after all children are found, and throws ClassCastException if
            // rootView is not a CoordinatorLayout.
            return new ActivityPictureColorMakeBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, color, textview, seekbar1, seekbar2, seekbar3, button1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view raises NullPointerException carrying the full resource name, for example
        // package:id/seekbar2. A partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
