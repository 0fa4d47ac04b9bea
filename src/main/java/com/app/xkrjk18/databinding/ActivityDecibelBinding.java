package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.tool.view.CompassServantView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

/** View binding for R.layout.activity_decibel, the sound-level meter (DecibelActivity). */
public final class ActivityDecibelBinding implements ViewBinding {
    /**
     * bind() casts the root to CoordinatorLayout, so a layout with another root class fails with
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
    public final CompassServantView compassServant;

    /**
     * Constructed only by bind(), after all four lookups succeed, so no public field is null.
     */
    private ActivityDecibelBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull MaterialToolbar toolbar,
            @NonNull CompassServantView compassServant) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.compassServant = compassServant;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_decibel, parent, false);
        if (attachToParent) {
            // Attaching with a null parent throws NullPointerException, even though parent is
            // @Nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDecibelBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the break leaves the first missing view's id for the
        // throw.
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

            // The found view is cast to CompassServantView on assignment. Another class under this
            // id throws ClassCastException, not the missing-view error.
            id = R.id.compass_servant;
            CompassServantView compassServant = ViewBindings.findChildViewById(rootView, id);
            if (compassServant == null) {
                break missingId;
            }

            return new ActivityDecibelBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, compassServant);
        }
        // Turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
