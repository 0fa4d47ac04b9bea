package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

/** View binding for R.layout.activity_picture_color, the colour-picking screen (PictureColorActivity). */
public final class ActivityPictureColorBinding implements ViewBinding {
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
    public final MaterialCardView imageColor;

    @NonNull
    public final AppCompatTextView textview;

    @NonNull
    public final AppCompatTextView mTVa;

    @NonNull
    public final AppCompatTextView mTVr;

    @NonNull
    public final AppCompatTextView mTVg;

    @NonNull
    public final AppCompatTextView mTVb;

    @NonNull
    public final AppCompatTextView mTVx;

    @NonNull
    public final AppCompatTextView mTVy;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    /**
     * Private so that instances come only from bind(). All sixteen views are found before
     * construction, so none of the fields is null.
     */
    private ActivityPictureColorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView card, @NonNull AppCompatImageView img, @NonNull MaterialCardView imageColor, @NonNull AppCompatTextView textview, @NonNull AppCompatTextView mTVa, @NonNull AppCompatTextView mTVr, @NonNull AppCompatTextView mTVg, @NonNull AppCompatTextView mTVb, @NonNull AppCompatTextView mTVx, @NonNull AppCompatTextView mTVy, @NonNull MaterialButton button1, @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.card = card;
        this.img = img;
        this.imageColor = imageColor;
        this.textview = textview;
        this.mTVa = mTVa;
        this.mTVr = mTVr;
        this.mTVg = mTVg;
        this.mTVb = mTVb;
        this.mTVx = mTVx;
        this.mTVy = mTVy;
        this.button1 = button1;
        this.button2 = button2;
    }

    /**
     * Returns the CoordinatorLayout root of activity_picture_color.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach. A non-null parent only yields layout params for the
     * root, and attaching happens below.
     */
    @NonNull
    public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_picture_color, parent, false);
        // attachToParent true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureColorBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before looking the view up. A break leaves id at the first missing
        // view in field order, so removing several views reports only the earliest.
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

            // imageColor is a MaterialCardView, not an image view. A view with this id of another
            // class makes the assignment throw ClassCastException rather than break.
            id = R.id.imageColor;
            MaterialCardView imageColor = ViewBindings.findChildViewById(rootView, id);
            if (imageColor == null) {
                break missingId;
            }

            id = R.id.textview;
            AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // The six text views mTVa through mTVy are all required and checked in this order. If,
            // say, mTVr and mTVy are both absent, the message names mTVr.
            id = R.id.mTVa;
            AppCompatTextView mTVa = ViewBindings.findChildViewById(rootView, id);
            if (mTVa == null) {
                break missingId;
            }

            id = R.id.mTVr;
            AppCompatTextView mTVr = ViewBindings.findChildViewById(rootView, id);
            if (mTVr == null) {
                break missingId;
            }

            id = R.id.mTVg;
            AppCompatTextView mTVg = ViewBindings.findChildViewById(rootView, id);
            if (mTVg == null) {
                break missingId;
            }

            id = R.id.mTVb;
            AppCompatTextView mTVb = ViewBindings.findChildViewById(rootView, id);
            if (mTVb == null) {
                break missingId;
            }

            id = R.id.mTVx;
            AppCompatTextView mTVx = ViewBindings.findChildViewById(rootView, id);
            if (mTVx == null) {
                break missingId;
            }

            id = R.id.mTVy;
            AppCompatTextView mTVy = ViewBindings.findChildViewById(rootView, id);
            if (mTVy == null) {
                break missingId;
            }

            // Both buttons share a type, so only their ids tell them apart. If the ids are
            // exchanged in the layout, each field silently gets the other button.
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

            // The cast requires the root of activity_picture_color to stay a CoordinatorLayout.
            // Passing a different view throws ClassCastException.
            return new ActivityPictureColorBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, card, img, imageColor, textview, mTVa, mTVr, mTVg, mTVb, mTVx, mTVy, button1, button2);
        }
        // Only reached through a break. getResourceName converts the stored id into a name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
