package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.dialog_edit, the bottom-sheet edit dialog (MovieActivity). */
public final class DialogEditBinding implements ViewBinding {
    /**
     * The root is itself a MaterialCardView, distinct from line, which is another card found under
     * it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView line;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    /**
     * Only bind() builds this, after all six child views were found, so none is null.
     */
    private DialogEditBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView line,
            @NonNull AppCompatTextView title, @NonNull TextInputLayout textInputLayout,
            @NonNull TextInputEditText textInputEditText, @NonNull MaterialButton button1,
            @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.line = line;
        this.title = title;
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated card is returned rather than parent. parent only
        // affects layout params.
        View root = inflater.inflate(R.layout.dialog_edit, parent, false);
        // Requires parent to be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the exception below names the missing view.
        int id;
        missingId: {
            // Lookups stop at the first miss. Views after it are not checked.
            id = R.id.line;
            MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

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

            // rootView must be a MaterialCardView, or the cast throws ClassCastException.
            return new DialogEditBinding((MaterialCardView) rootView, line, title, textInputLayout,
                    textInputEditText, button1, button2);
        }
        // Reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
