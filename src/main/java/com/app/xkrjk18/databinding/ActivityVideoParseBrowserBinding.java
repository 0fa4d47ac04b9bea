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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding for R.layout.activity_video_parse_browser, the video page browser (VideoParseBrowserActivity). */
public final class ActivityVideoParseBrowserBinding implements ViewBinding {
    /**
     * Returned by getRoot(). This layout has no app bar or toolbar views, only the four bound
     * below.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialCardView back;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LinearLayoutCompat scroll;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    private ActivityVideoParseBrowserBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialCardView back,
            @NonNull AppCompatTextView title,
            @NonNull LinearLayoutCompat scroll,
            @NonNull ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.scroll = scroll;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since parent.addView is called on it.
     */
    @NonNull
    public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned View is this layout's root, not parent. Attaching is
        // done explicitly afterward.
        View root = inflater.inflate(R.layout.activity_video_parse_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four views must exist below rootView. The first one missing stops binding with an
     * exception naming its id.
     */
    @NonNull
    public static ActivityVideoParseBrowserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.scroll;
            LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a CoordinatorLayout. This
            // check runs after the child lookups.
            return new ActivityVideoParseBrowserBinding((CoordinatorLayout) rootView,
                    back, title, scroll, fab);
        }
        // The id still holds the failed lookup's value, so the message names that view, e.g.
        // ending in "id/back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
