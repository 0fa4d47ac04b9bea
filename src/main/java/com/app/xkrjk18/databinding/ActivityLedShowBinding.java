package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.widget.MarqueeView;

/** View binding for R.layout.activity_led_show, the full-screen LED banner (LedShowActivity). */
public final class ActivityLedShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MarqueeView mv;

    /**
     * This root is a ConstraintLayout rather than a CoordinatorLayout, and getRoot returns that
     * type.
     */
    private ActivityLedShowBinding(@NonNull ConstraintLayout rootView, @NonNull MarqueeView mv) {
        this.rootView = rootView;
        this.mv = mv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only provides layout params. The view is attached once
        // below.
        View root = inflater.inflate(R.layout.activity_led_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * mv is the only required view. If it is absent, the exception names its ID.
     */
    @NonNull
    public static ActivityLedShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mv;
            MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
            if (mv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityLedShowBinding((ConstraintLayout) rootView, mv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
