package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding for R.layout.activity_wallpaper_two, the wallpaper list screen (WallpaperTwoActivity). */
public final class ActivityWallpaperTwoBinding implements ViewBinding {
    /**
     * Exposed via getRoot(). The layout's top-level element must be a CoordinatorLayout, because
     * bind() casts to it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Both toggle groups and the four buttons are found separately from rootView. bind() does not
     * check which group each button sits in.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggle;

    @NonNull
    public final MaterialButton b1;

    @NonNull
    public final MaterialButton b2;

    @NonNull
    public final MaterialButtonToggleGroup toggle2;

    @NonNull
    public final MaterialButton b3;

    @NonNull
    public final MaterialButton b4;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private so only bind() creates instances, and it does so after every view has passed its
     * null check.
     */
    private ActivityWallpaperTwoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialButtonToggleGroup toggle,
            @NonNull MaterialButton b1, @NonNull MaterialButton b2,
            @NonNull MaterialButtonToggleGroup toggle2, @NonNull MaterialButton b3,
            @NonNull MaterialButton b4, @NonNull SmartRefreshLayout srl, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.toggle = toggle;
        this.b1 = b1;
        this.b2 = b2;
        this.toggle2 = toggle2;
        this.b3 = b3;
        this.b4 = b4;
        this.srl = srl;
        this.rv = rv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root's layout params are not resolved against any container, and nothing is
     * attached.
     */
    @NonNull
    public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so the inflater returns the layout root rather than parent. The
        // optional attach follows by hand.
        View root = inflater.inflate(R.layout.activity_wallpaper_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the eleven child views in field order. The first missing id aborts with an exception,
     * so fields are never left null.
     */
    @NonNull
    public static ActivityWallpaperTwoBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was missing.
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

            id = R.id.toggle;
            MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.b1;
            MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }

            id = R.id.b2;
            MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
            if (b2 == null) {
                break missingId;
            }

            id = R.id.toggle2;
            MaterialButtonToggleGroup toggle2 = ViewBindings.findChildViewById(rootView, id);
            if (toggle2 == null) {
                break missingId;
            }

            id = R.id.b3;
            MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
            if (b3 == null) {
                break missingId;
            }

            id = R.id.b4;
            MaterialButton b4 = ViewBindings.findChildViewById(rootView, id);
            if (b4 == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root cast comes after all child lookups and throws ClassCastException if the
            // root is not a CoordinatorLayout.
            return new ActivityWallpaperTwoBinding((CoordinatorLayout) rootView, appbar, ctl,
                    toolbar, toggle, b1, b2, toggle2, b3, b4, srl, rv);
        }
        // Produces the full resource name for the message, e.g. ending in "id/toggle2" when that
        // group is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
