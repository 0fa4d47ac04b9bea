package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.dialog_edits, the one-field input dialog. */
public final class DialogEditsBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat, and bind() casts to that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText textInputEditText;

    /**
     * Called only from bind() once both fields were found.
     */
    private DialogEditsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextInputLayout textInputLayout,
            @NonNull TextInputEditText textInputEditText) {
        this.rootView = rootView;
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_edits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditsBinding bind(@NonNull View rootView) {
        // After a break, id holds whichever of the two lookups failed.
        int id;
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

            // Throws ClassCastException unless rootView is a LinearLayoutCompat.
            return new DialogEditsBinding((LinearLayoutCompat) rootView, textInputLayout,
                    textInputEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
