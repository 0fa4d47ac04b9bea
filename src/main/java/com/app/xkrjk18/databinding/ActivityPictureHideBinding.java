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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding for R.layout.activity_picture_hide, the hidden-picture screen (PictureHideActivity). */
public final class ActivityPictureHideBinding implements ViewBinding {
    /**
     * Root of activity_picture_hide, held only so getRoot can return it. It is cast from the view
     * given to bind.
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

    /**
     * mLayout1/mImageView1 and mLayout2/mImageView2 are separate required views. Removing either
     * id from the layout makes bind throw.
     */
    @NonNull
    public final MaterialCardView mLayout1;

    @NonNull
    public final AppCompatImageView mImageView1;

    @NonNull
    public final MaterialCardView mLayout2;

    @NonNull
    public final AppCompatImageView mImageView2;

    /**
     * Required like every other field. A layout without this progress view cannot be bound.
     */
    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    private ActivityPictureHideBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView mLayout1, @NonNull AppCompatImageView mImageView1, @NonNull MaterialCardView mLayout2, @NonNull AppCompatImageView mImageView2, @NonNull LinearProgressIndicator progress, @NonNull MaterialCardView card, @NonNull AppCompatImageView img, @NonNull ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.mLayout1 = mLayout1;
        this.mImageView1 = mImageView1;
        this.mLayout2 = mLayout2;
        this.mImageView2 = mImageView2;
        this.progress = progress;
        this.card = card;
        this.img = img;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached. If attachToParent is true, it is added to parent
     * afterwards, so parent must not be null in that case.
     */
    @NonNull
    public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Using attach=false makes inflate return the layout root instead of parent. bind depends
        // on that to search from the right view.
        View root = inflater.inflate(R.layout.activity_picture_hide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds all thirteen views by id anywhere under rootView. The lookup order matches the fields,
     * and the first missing id ends the search.
     */
    @NonNull
    public static ActivityPictureHideBinding bind(@NonNull View rootView) {
        // Kept current on every step so the error below reports the view that broke the chain, not
        // the last one checked.
        int id;
        // Breaking out of this block skips the return and falls through to the exception, so this
        // method never returns null.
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

            id = R.id.mLayout1;
            MaterialCardView mLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (mLayout1 == null) {
                break missingId;
            }

            id = R.id.mImageView1;
            AppCompatImageView mImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (mImageView1 == null) {
                break missingId;
            }

            id = R.id.mLayout2;
            MaterialCardView mLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (mLayout2 == null) {
                break missingId;
            }

            id = R.id.mImageView2;
            AppCompatImageView mImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (mImageView2 == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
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

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The cast throws if rootView is not a
            // CoordinatorLayout.
            return new ActivityPictureHideBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, mLayout1, mImageView1, mLayout2, mImageView2, progress, card, img, fab);
        }
        // getResourceName gives the package:type/entry form, for example package:id/mImageView2,
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
