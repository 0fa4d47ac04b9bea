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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** View binding for R.layout.activity_xj_video, the swipe video screen (BeautyVideoActivity). */
public final class ActivityXjVideoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * All five views below are required, and bind() throws if any one is absent.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MaterialButtonToggleGroup toggle;

    @NonNull
    public final MaterialButton b1;

    @NonNull
    public final MaterialButton b2;

    @NonNull
    public final MaterialButton b3;

    /**
     * Reached only after every lookup in bind() succeeded.
     */
    private ActivityXjVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
            @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButton b1,
            @NonNull MaterialButton b2, @NonNull MaterialButton b3) {
        this.rootView = rootView;
        this.rv = rv;
        this.toggle = toggle;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the inflated layout. A true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_xj_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXjVideoBinding bind(@NonNull View rootView) {
        // After a break, id is the view that was not found.
        int id;
        missingId: {
            // Checked in this order: rv, toggle, b1, b2, b3. Only the first missing one is
            // reported.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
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

            id = R.id.b3;
            MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
            if (b3 == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
            return new ActivityXjVideoBinding((CoordinatorLayout) rootView, rv, toggle, b1, b2, b3);
        }
        // Converts the failing id to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
