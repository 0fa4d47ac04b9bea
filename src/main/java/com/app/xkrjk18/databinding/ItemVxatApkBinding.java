package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.item_vxat_apk, an app row (HlxAppAdapter). */
public final class ItemVxatApkBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Called only from bind, once image, name and content have all been found.
     */
    private ItemVxatApkBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView content) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.content = content;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVxatApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVxatApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than parent, so the cast in
        // bind holds.
        View root = inflater.inflate(R.layout.item_vxat_apk, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVxatApkBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so after a break it names the first missing view,
        // checked as image, then name, then content.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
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

            // The root must be a MaterialCardView or this cast throws.
            return new ItemVxatApkBinding((MaterialCardView) rootView, image, name, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
