package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** View binding for R.layout.activity_protractor, the camera protractor screen (ProtractorActivity). */
public final class ActivityProtractorBinding implements ViewBinding {
    /**
     * Typed as the layout's top-level ConstraintLayout so getRoot can return it without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SurfaceView surface;

    @NonNull
    public final MaterialButtonToggleGroup toggle;

    @NonNull
    public final MaterialButton b1;

    @NonNull
    public final MaterialButton b2;

    private ActivityProtractorBinding(@NonNull ConstraintLayout rootView,
            @NonNull SurfaceView surface, @NonNull MaterialButtonToggleGroup toggle,
            @NonNull MaterialButton b1, @NonNull MaterialButton b2) {
        this.rootView = rootView;
        this.surface = surface;
        this.toggle = toggle;
        this.b1 = b1;
        this.b2 = b2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller owns placing the root
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView below. If
        // attachToParent is true and parent is null, this fails with NullPointerException.
        View root = inflater.inflate(R.layout.activity_protractor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProtractorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, and the first one that returns null ends the block with
            // id still naming it. A view found under the id but of another class fails with
            // ClassCastException at the assignment instead.
            id = R.id.surface;
            SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
            if (surface == null) {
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

            // This is reached only when all four views were found, so none of the public fields is
            // ever null.
            return new ActivityProtractorBinding((ConstraintLayout) rootView, surface, toggle, b1,
                    b2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
