package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

/** View binding for R.layout.activity_day_read, the daily reading screen (DayReadActivity). */
public final class ActivityDayReadBinding implements ViewBinding {
    /**
     * bind() casts the root to CoordinatorLayout, so a different root class fails there with
     * ClassCastException.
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
    public final NestedScrollView nsv;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Only bind() calls this, after all eight lookups have returned non-null, so every public
     * field stays non-null.
     */
    private ActivityDayReadBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView nsv, @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView title, @NonNull AppCompatTextView name, @NonNull AppCompatTextView content) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.nsv = nsv;
        this.linear = linear;
        this.title = title;
        this.name = name;
        this.content = content;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. The view is never attached during
        // inflation.
        View root = inflater.inflate(R.layout.activity_day_read, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null despite @Nullable, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDayReadBinding bind(@NonNull View rootView) {
        int id;
        // id holds the view being looked up, so a break leaves it on the first missing one. With
        // several missing, the check order decides which is reported.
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

            // Lookup reaches any depth below rootView, so these views need not be direct children
            // of the root.
            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root cast is the last step, so a missing child is reported before a wrong root
            // class would be.
            return new ActivityDayReadBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, nsv, linear, title, name, content);
        }
        // Recovers the id's resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
