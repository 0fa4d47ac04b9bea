package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.item_wall_two, a wallpaper tile (WallTwoAdapter). */
public final class ItemWallTwoBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView image;

    private ItemWallTwoBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWallTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWallTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root; parent is used only for
        // layout params.
        View root = inflater.inflate(R.layout.item_wall_two, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWallTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the sole lookup, so any failure reports R.id.image.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root has to be a MaterialCardView, or this cast throws.
            return new ItemWallTwoBinding((MaterialCardView) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
