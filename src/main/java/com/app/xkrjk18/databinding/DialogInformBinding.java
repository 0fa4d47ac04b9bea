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

/** View binding for R.layout.dialog_inform, the update notice bottom sheet (MainActivity). */
public final class DialogInformBinding implements ViewBinding {
    /**
     * The root is a MaterialCardView, separate from line and imageCard, which are card views found
     * under it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView line;

    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    /**
     * Only bind() calls this, after all seven lookups succeeded, so every field is non-null.
     */
    private DialogInformBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView line,
            @NonNull MaterialCardView imageCard, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subTitle, @NonNull MaterialButton button1,
            @NonNull MaterialButton button2, @NonNull MaterialButton button3) {
        this.rootView = rootView;
        this.line = line;
        this.imageCard = imageCard;
        this.title = title;
        this.subTitle = subTitle;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. Attaching happens below only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_inform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInformBinding bind(@NonNull View rootView) {
        // A break leaves the id of the first view not found.
        int id;
        missingId: {
            id = R.id.line;
            MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The resource id is image_card, while the field is imageCard. Both must change
            // together.
            id = R.id.image_card;
            MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subTitle;
            AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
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

            id = R.id.button3;
            MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            // Fails with ClassCastException if rootView is not a MaterialCardView.
            return new DialogInformBinding((MaterialCardView) rootView, line, imageCard, title,
                    subTitle, button1, button2, button3);
        }
        // Builds the message from the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
