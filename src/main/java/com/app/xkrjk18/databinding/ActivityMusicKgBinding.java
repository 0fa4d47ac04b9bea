package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.activity_music_kg, the KuGou music search screen (MusicKgActivity). */
public final class ActivityMusicKgBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The trailing 1 is part of the XML id textInputLayout1, and the field name follows it
     * exactly.
     */
    @NonNull
    public final TextInputLayout textInputLayout1;

    @NonNull
    public final TextInputEditText textInputEditText1;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    /**
     * bottom and playCard are both MaterialCardView and are told apart only by their ids.
     */
    @NonNull
    public final MaterialCardView bottom;

    /**
     * Fields from snake_case ids are camel-cased: play_layout becomes playLayout, and name_one and
     * name_two become nameOne and nameTwo.
     */
    @NonNull
    public final ConstraintLayout playLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView nameOne;

    @NonNull
    public final AppCompatTextView nameTwo;

    @NonNull
    public final MaterialCardView playCard;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final LinearProgressIndicator progressBar;

    private ActivityMusicKgBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout textInputLayout1,
            @NonNull TextInputEditText textInputEditText1, @NonNull RecyclerView rv,
            @NonNull ExtendedFloatingActionButton fab, @NonNull MaterialCardView bottom,
            @NonNull ConstraintLayout playLayout, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView nameOne, @NonNull AppCompatTextView nameTwo,
            @NonNull MaterialCardView playCard, @NonNull AppCompatImageView play,
            @NonNull LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.textInputLayout1 = textInputLayout1;
        this.textInputEditText1 = textInputEditText1;
        this.rv = rv;
        this.fab = fab;
        this.bottom = bottom;
        this.playLayout = playLayout;
        this.icon = icon;
        this.nameOne = nameOne;
        this.nameTwo = nameTwo;
        this.playCard = playCard;
        this.play = play;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. With attachToParent true the root is added by addView, which
     * requires a non-null parent. The parent also supplies the root's LayoutParams.
     */
    @NonNull
    public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_music_kg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All fifteen child views are required, including the bottom bar views. The first id missing
     * from the layout ends the lookups and throws a NullPointerException with its resource name.
     */
    @NonNull
    public static ActivityMusicKgBinding bind(@NonNull View rootView) {
        // After a break this holds the missing id, so the order of the lookups below decides which
        // missing view is reported first.
        int id;
        missingId: {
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

            id = R.id.textInputLayout1;
            TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout1 == null) {
                break missingId;
            }

            id = R.id.textInputEditText1;
            TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText1 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.bottom;
            MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            // This is R.id.play_layout, not playLayout. The binding field name differs from the
            // XML id.
            id = R.id.play_layout;
            ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name_one;
            AppCompatTextView nameOne = ViewBindings.findChildViewById(rootView, id);
            if (nameOne == null) {
                break missingId;
            }

            id = R.id.name_two;
            AppCompatTextView nameTwo = ViewBindings.findChildViewById(rootView, id);
            if (nameTwo == null) {
                break missingId;
            }

            id = R.id.play_card;
            MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
            if (playCard == null) {
                break missingId;
            }

            id = R.id.play;
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException
            // if activity_music_kg's root is not a CoordinatorLayout.
            return new ActivityMusicKgBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar,
                    textInputLayout1, textInputEditText1, rv, fab, bottom, playLayout, icon,
                    nameOne, nameTwo, playCard, play, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
