package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.activity_first, the launch screen (FirstActivity). */
public final class ActivityFirstBinding implements ViewBinding {
    /**
     * Stored privately and returned as CoordinatorLayout by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialButton materialbutton1;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView date;

    /**
     * Reached only from bind, so all six fields are non-null here.
     */
    private ActivityFirstBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView image, @NonNull MaterialButton materialbutton1,
            @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView date) {
        this.rootView = rootView;
        this.image = image;
        this.materialbutton1 = materialbutton1;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.name = name;
        this.date = date;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent. The root's layout params stay unresolved, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is done by hand so bind sees the
        // inflated root. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirstBinding bind(@NonNull View rootView) {
        int id;
        // This layout has no app bar or toolbar, so lookups start at image. id tracks the current
        // lookup so a break can report which view was absent. Only the first absent one, in this
        // order, is named.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.materialbutton1;
            MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
            if (materialbutton1 == null) {
                break missingId;
            }

            // The ids are card_one and card_two, while the fields are cardOne and cardTwo.
            id = R.id.card_one;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.card_two;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // ClassCastException here if the layout root is not a CoordinatorLayout.
            return new ActivityFirstBinding((CoordinatorLayout) rootView, image, materialbutton1,
                    cardOne, cardTwo, name, date);
        }
        // Converts the id to package:type/name so the failure names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
