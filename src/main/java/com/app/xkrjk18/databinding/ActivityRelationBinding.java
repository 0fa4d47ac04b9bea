package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.activity_relation, the kinship calculator (RelationActivity). */
public final class ActivityRelationBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat here, unlike the CoordinatorLayout roots of the similar
     * screens. getRoot and the cast in bind both depend on that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * input and result are both AppCompatTextView, so they are read-only text views, not edit
     * fields.
     */
    @NonNull
    public final AppCompatTextView input;

    @NonNull
    public final AppCompatTextView result;

    @NonNull
    public final MaterialButton husband;

    @NonNull
    public final MaterialButton wife;

    @NonNull
    public final MaterialButton father;

    @NonNull
    public final MaterialButton mother;

    /**
     * Fields use camelCase, while the ids use underscores, e.g. oldBrother is found under
     * R.id.old_brother. Renaming an id must be matched in both bind and the field.
     */
    @NonNull
    public final MaterialButton oldBrother;

    @NonNull
    public final MaterialButton littleBrother;

    @NonNull
    public final MaterialButton oldSister;

    @NonNull
    public final MaterialButton littleSister;

    @NonNull
    public final MaterialButton son;

    @NonNull
    public final MaterialButton daughter;

    @NonNull
    public final MaterialButton back;

    @NonNull
    public final MaterialButton acButton;

    @NonNull
    public final MaterialButton equal;

    /**
     * There are nineteen positional parameters, and thirteen of them are MaterialButtons. Swapping
     * any two in the call below compiles and silently binds the wrong buttons, so the order must
     * match the field list.
     */
    private ActivityRelationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppBarLayout appbar,
            @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull MaterialToolbar toolbar,
            @NonNull AppCompatTextView input,
            @NonNull AppCompatTextView result,
            @NonNull MaterialButton husband,
            @NonNull MaterialButton wife,
            @NonNull MaterialButton father,
            @NonNull MaterialButton mother,
            @NonNull MaterialButton oldBrother,
            @NonNull MaterialButton littleBrother,
            @NonNull MaterialButton oldSister,
            @NonNull MaterialButton littleSister,
            @NonNull MaterialButton son,
            @NonNull MaterialButton daughter,
            @NonNull MaterialButton back,
            @NonNull MaterialButton acButton,
            @NonNull MaterialButton equal) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.input = input;
        this.result = result;
        this.husband = husband;
        this.wife = wife;
        this.father = father;
        this.mother = mother;
        this.oldBrother = oldBrother;
        this.littleBrother = littleBrother;
        this.oldSister = oldSister;
        this.littleSister = littleSister;
        this.son = son;
        this.daughter = daughter;
        this.back = back;
        this.acButton = acButton;
        this.equal = equal;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and its layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView when requested.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRelationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so the first null result exits with id naming that
            // view. With eighteen lookups in this order, only the first absent view is ever
            // reported.
            id = R.id.appbar;
            // The target type is inferred from the variable, so a view with this id but another
            // class throws ClassCastException instead of reaching the missing-view exception.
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

            id = R.id.input;
            AppCompatTextView input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.result;
            AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.husband;
            MaterialButton husband = ViewBindings.findChildViewById(rootView, id);
            if (husband == null) {
                break missingId;
            }

            id = R.id.wife;
            MaterialButton wife = ViewBindings.findChildViewById(rootView, id);
            if (wife == null) {
                break missingId;
            }

            id = R.id.father;
            MaterialButton father = ViewBindings.findChildViewById(rootView, id);
            if (father == null) {
                break missingId;
            }

            id = R.id.mother;
            MaterialButton mother = ViewBindings.findChildViewById(rootView, id);
            if (mother == null) {
                break missingId;
            }

            // This id uses an underscore, and the value is stored in the camelCase field
            // oldBrother; the same holds for the other two-word ids below.
            id = R.id.old_brother;
            MaterialButton oldBrother = ViewBindings.findChildViewById(rootView, id);
            if (oldBrother == null) {
                break missingId;
            }

            id = R.id.little_brother;
            MaterialButton littleBrother = ViewBindings.findChildViewById(rootView, id);
            if (littleBrother == null) {
                break missingId;
            }

            id = R.id.old_sister;
            MaterialButton oldSister = ViewBindings.findChildViewById(rootView, id);
            if (oldSister == null) {
                break missingId;
            }

            id = R.id.little_sister;
            MaterialButton littleSister = ViewBindings.findChildViewById(rootView, id);
            if (littleSister == null) {
                break missingId;
            }

            id = R.id.son;
            MaterialButton son = ViewBindings.findChildViewById(rootView, id);
            if (son == null) {
                break missingId;
            }

            id = R.id.daughter;
            MaterialButton daughter = ViewBindings.findChildViewById(rootView, id);
            if (daughter == null) {
                break missingId;
            }

            id = R.id.back;
            MaterialButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.ac_button;
            MaterialButton acButton = ViewBindings.findChildViewById(rootView, id);
            if (acButton == null) {
                break missingId;
            }

            id = R.id.equal;
            MaterialButton equal = ViewBindings.findChildViewById(rootView, id);
            if (equal == null) {
                break missingId;
            }

            // This is reached only when all eighteen views were found, so every @NonNull field is
            // non-null. The cast throws ClassCastException unless rootView is this layout's
            // LinearLayoutCompat.
            return new ActivityRelationBinding((LinearLayoutCompat) rootView, appbar, ctl, toolbar, input, result, husband, wife, father, mother, oldBrother, littleBrother, oldSister, littleSister, son, daughter, back, acButton, equal);
        }
        // The message names the resource, e.g. ending in id/ac_button when that is the first
        // absent view; it shows the underscore id, not the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
