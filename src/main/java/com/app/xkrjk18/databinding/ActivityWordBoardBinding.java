package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.activity_word_board, the hand-held sign settings screen (WordBoardActivity). */
public final class ActivityWordBoardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText textInputEditText;

    /**
     * A Slider, despite the field name.
     */
    @NonNull
    public final Slider seekbar1;

    /**
     * textColor and backColor below are card views, not color values. The same holds for
     * selectColor1 and selectColor2.
     */
    @NonNull
    public final MaterialCardView selectColor1;

    @NonNull
    public final MaterialCardView textColor;

    @NonNull
    public final MaterialCardView selectColor2;

    @NonNull
    public final MaterialCardView backColor;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    /**
     * Called only from bind() after all thirteen lookups succeeded, so no field is null.
     */
    private ActivityWordBoardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear,
            @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText,
            @NonNull Slider seekbar1, @NonNull MaterialCardView selectColor1,
            @NonNull MaterialCardView textColor, @NonNull MaterialCardView selectColor2,
            @NonNull MaterialCardView backColor, @NonNull ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
        this.seekbar1 = seekbar1;
        this.selectColor1 = selectColor1;
        this.textColor = textColor;
        this.selectColor2 = selectColor2;
        this.backColor = backColor;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the return value is the layout root, not parent. parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_word_board, parent, false);
        // A true attachToParent requires a non-null parent. Otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWordBoardBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so a break leaves the missing view's id here.
        int id;
        missingId: {
            // The first absent view ends the search. The views after it are not checked.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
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

            id = R.id.seekbar1;
            Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar1 == null) {
                break missingId;
            }

            // The resource id is select_color1, while the field is selectColor1. Renaming the id
            // in the layout must be matched here.
            id = R.id.select_color1;
            MaterialCardView selectColor1 = ViewBindings.findChildViewById(rootView, id);
            if (selectColor1 == null) {
                break missingId;
            }

            id = R.id.textColor;
            MaterialCardView textColor = ViewBindings.findChildViewById(rootView, id);
            if (textColor == null) {
                break missingId;
            }

            // Same naming split: id select_color2, field selectColor2.
            id = R.id.select_color2;
            MaterialCardView selectColor2 = ViewBindings.findChildViewById(rootView, id);
            if (selectColor2 == null) {
                break missingId;
            }

            id = R.id.backColor;
            MaterialCardView backColor = ViewBindings.findChildViewById(rootView, id);
            if (backColor == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Fails with ClassCastException unless rootView is a CoordinatorLayout.
            return new ActivityWordBoardBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar,
                    linear, textInputLayout, textInputEditText, seekbar1, selectColor1, textColor,
                    selectColor2, backColor, fab);
        }
        // Names the missing view by its resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
