package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.dialog_permission, the permission request dialog. */
public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    /**
     * Reached only from bind, once all five children have been found.
     */
    private DialogPermissionBinding(@NonNull MaterialCardView rootView,
            @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subTitle, @NonNull MaterialButton button1,
            @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.title = title;
        this.subTitle = subTitle;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent; parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so the exception below reports the first
        // missing view in this order: lottie, title, subTitle, button1, button2.
        missingId: {
            id = R.id.lottie;
            // The result type is inferred from the assignment. A view of another class under this
            // id throws ClassCastException at this line rather than returning null.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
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

            // The root has to be a MaterialCardView, or this cast throws.
            return new DialogPermissionBinding((MaterialCardView) rootView, lottie, title, subTitle,
                    button1, button2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
