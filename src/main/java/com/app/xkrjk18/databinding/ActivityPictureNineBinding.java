package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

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

/** View binding for R.layout.activity_picture_nine, the nine-grid cutting screen (PictureNineActivity). */
public final class ActivityPictureNineBinding implements ViewBinding {
    /**
     * Root of activity_picture_nine. bind casts the given view to CoordinatorLayout, so the
     * layout's outer element must remain one.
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

    /**
     * Bound from R.id.layout_images. Snake_case ids become camelCase fields, so renaming the id in
     * the layout renames this field.
     */
    @NonNull
    public final GridLayout layoutImages;

    /**
     * The nine image views are bound from iv_image1 to iv_image9. Each is searched from rootView,
     * not from layoutImages, so the binding does not depend on where they sit in the tree.
     */
    @NonNull
    public final AppCompatImageView ivImage1;

    @NonNull
    public final AppCompatImageView ivImage2;

    @NonNull
    public final AppCompatImageView ivImage3;

    @NonNull
    public final AppCompatImageView ivImage4;

    @NonNull
    public final AppCompatImageView ivImage5;

    @NonNull
    public final AppCompatImageView ivImage6;

    @NonNull
    public final AppCompatImageView ivImage7;

    @NonNull
    public final AppCompatImageView ivImage8;

    @NonNull
    public final AppCompatImageView ivImage9;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    /**
     * Called only from bind once all eighteen child views were found. Arguments must follow the
     * field order declared above.
     */
    private ActivityPictureNineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView card, @NonNull AppCompatImageView img, @NonNull GridLayout layoutImages, @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage2, @NonNull AppCompatImageView ivImage3, @NonNull AppCompatImageView ivImage4, @NonNull AppCompatImageView ivImage5, @NonNull AppCompatImageView ivImage6, @NonNull AppCompatImageView ivImage7, @NonNull AppCompatImageView ivImage8, @NonNull AppCompatImageView ivImage9, @NonNull MaterialButton button1, @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.card = card;
        this.img = img;
        this.layoutImages = layoutImages;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.ivImage9 = ivImage9;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root element's layout_* attributes are not applied.
     */
    @NonNull
    public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent combined with attachToParent true throws NullPointerException from addView.
     */
    @NonNull
    public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false gives the root layout params from parent and returns the
        // root itself. bind then searches from that root rather than from parent.
        View root = inflater.inflate(R.layout.activity_picture_nine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views in field order. Among the nine image views, a missing iv_image4 is
     * reported even if iv_image5 to iv_image9 are also missing.
     */
    @NonNull
    public static ActivityPictureNineBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the id in hand at a break is the one that failed.
        int id;
        // A failed lookup leaves this block early and reaches the throw below. The return inside
        // is the only successful exit.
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

            id = R.id.layout_images;
            GridLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
            if (layoutImages == null) {
                break missingId;
            }

            id = R.id.iv_image1;
            AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_image3;
            AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.iv_image4;
            AppCompatImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage4 == null) {
                break missingId;
            }

            id = R.id.iv_image5;
            AppCompatImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage5 == null) {
                break missingId;
            }

            id = R.id.iv_image6;
            AppCompatImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage6 == null) {
                break missingId;
            }

            id = R.id.iv_image7;
            AppCompatImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage7 == null) {
                break missingId;
            }

            id = R.id.iv_image8;
            AppCompatImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage8 == null) {
                break missingId;
            }

            id = R.id.iv_image9;
            AppCompatImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage9 == null) {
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

            // The argument list must match the constructor's parameter order. The cast throws
            // ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityPictureNineBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, card, img, layoutImages, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, ivImage7, ivImage8, ivImage9, button1, button2);
        }
        // Converts the failing id to its package:type/entry name, for example
        // package:id/iv_image7.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views always end in NullPointerException with that name, never in a binding
        // holding null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
