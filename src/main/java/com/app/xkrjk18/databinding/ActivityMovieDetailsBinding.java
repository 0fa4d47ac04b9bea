package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding for R.layout.activity_movie_details, a film's details and episodes (MovieDetailsActivity). */
public final class ActivityMovieDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The image view is followed by three text views, remarks, pubdate and content, which share
     * one type and differ only by id.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView remarks;

    @NonNull
    public final AppCompatTextView pubdate;

    @NonNull
    public final AppCompatTextView content;

    /**
     * rv is the only list on this screen; an id clash with another rv inside this layout would
     * bind whichever view the lookup finds first.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    private ActivityMovieDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView image, @NonNull AppCompatTextView remarks, @NonNull AppCompatTextView pubdate, @NonNull AppCompatTextView content, @NonNull RecyclerView rv, @NonNull ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.image = image;
        this.remarks = remarks;
        this.pubdate = pubdate;
        this.content = content;
        this.rv = rv;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is done without attaching. When attachToParent is true, the root is added by
     * addView, so parent must not be null.
     */
    @NonNull
    public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine child views are required, looked up in this order. The first missing one stops the
     * lookups and is named in the thrown NullPointerException.
     */
    @NonNull
    public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup, so the exception reports the view that was not found.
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

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.remarks;
            AppCompatTextView remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.pubdate;
            AppCompatTextView pubdate = ViewBindings.findChildViewById(rootView, id);
            if (pubdate == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Reached only when all nine views exist. A non-CoordinatorLayout root fails the cast
            // with ClassCastException.
            return new ActivityMovieDetailsBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, image, remarks, pubdate, content, rv, fab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
