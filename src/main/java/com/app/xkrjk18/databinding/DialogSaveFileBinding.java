package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.dialog_save_file, the download-and-save dialog (AvatarMakeActivity). */
public final class DialogSaveFileBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final LinearProgressIndicator jdt;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    /**
     * Reached only from bind, once every child view has been found, so all fields hold views.
     */
    private DialogSaveFileBinding(@NonNull MaterialCardView rootView,
            @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText,
            @NonNull LinearProgressIndicator jdt, @NonNull MaterialButton button1,
            @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
        this.jdt = jdt;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here: the root is unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root; a true value would
        // return parent and break bind's cast.
        View root = inflater.inflate(R.layout.dialog_save_file, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveFileBinding bind(@NonNull View rootView) {
        int id;
        // id is always assigned before its lookup, so after any break it holds the first missing
        // id, checked in the order textInputLayout, textInputEditText, jdt, button1, button2.
        missingId: {
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.jdt;
            LinearProgressIndicator jdt = ViewBindings.findChildViewById(rootView, id);
            if (jdt == null) {
                break missingId;
            }

            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogSaveFileBinding((MaterialCardView) rootView, textInputLayout,
                    textInputEditText, jdt, button1, button2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
