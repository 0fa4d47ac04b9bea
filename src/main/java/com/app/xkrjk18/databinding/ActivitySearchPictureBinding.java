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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding for R.layout.activity_search_picture, the search-by-picture screen (SearchPictureActivity). */
public final class ActivitySearchPictureBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    private ActivitySearchPictureBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayoutCompat linear, @NonNull ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.linear = linear;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied; pass the container to
        // the three-argument overload when there is one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; the view is attached below, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchPictureBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first of appbar, toolbar,
        // linear and fab that was absent.
        int id;
        missingId: {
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

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Any root type other than CoordinatorLayout fails this cast with ClassCastException.
            return new ActivitySearchPictureBinding((CoordinatorLayout) rootView, appbar, toolbar,
                    linear, fab);
        }
        // A missing view ends in a NullPointerException, so callers never receive a partly bound
        // object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
