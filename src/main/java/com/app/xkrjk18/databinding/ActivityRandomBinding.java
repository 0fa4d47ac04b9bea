package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.activity_random, the random number screen (RandomActivity). */
public final class ActivityRandomBinding implements ViewBinding {
    /**
     * Typed as the layout's top-level CoordinatorLayout so getRoot can return it without a cast.
     */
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

    /**
     * The fields come in numbered pairs: textInputLayout1 with textInputEditText1, and
     * textInputLayout2 with textInputEditText2. Each name follows its view id exactly.
     */
    @NonNull
    public final TextInputLayout textInputLayout1;

    @NonNull
    public final TextInputEditText textInputEditText1;

    @NonNull
    public final TextInputLayout textInputLayout2;

    @NonNull
    public final TextInputEditText textInputEditText2;

    /**
     * seekbar1 holds a Material Slider, not a SeekBar; the name follows the view id.
     */
    @NonNull
    public final Slider seekbar1;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final RecyclerView rv;

    /**
     * The thirteen parameters are positional, and several share a type (two TextInputLayouts, two
     * TextInputEditTexts, two MaterialButtons). Swapping any pair in the call below compiles and
     * binds the wrong view.
     */
    private ActivityRandomBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayoutCompat linear, @NonNull TextInputLayout textInputLayout1,
            @NonNull TextInputEditText textInputEditText1,
            @NonNull TextInputLayout textInputLayout2,
            @NonNull TextInputEditText textInputEditText2, @NonNull Slider seekbar1,
            @NonNull MaterialButton button1, @NonNull MaterialButton button2,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.textInputLayout1 = textInputLayout1;
        this.textInputEditText1 = textInputEditText1;
        this.textInputLayout2 = textInputLayout2;
        this.textInputEditText2 = textInputEditText2;
        this.seekbar1 = seekbar1;
        this.button1 = button1;
        this.button2 = button2;
        this.rv = rv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching is done by addView below only when
        // attachToParent is true. In that case a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_random, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRandomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Before each lookup, id is set to the view about to be searched, so a null result
            // breaks out with id naming that view. The block order therefore decides which id is
            // reported when several are absent.
            id = R.id.appbar;
            // The target type is inferred, so a view under this id of a different class throws
            // ClassCastException rather than reaching the missing-view exception.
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

            id = R.id.textInputLayout2;
            TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout2 == null) {
                break missingId;
            }

            id = R.id.textInputEditText2;
            TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText2 == null) {
                break missingId;
            }

            id = R.id.seekbar1;
            Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar1 == null) {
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

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups succeed, which keeps every @NonNull
            // field non-null. The cast throws ClassCastException if rootView is not this layout's
            // CoordinatorLayout.
            return new ActivityRandomBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar,
                    linear, textInputLayout1, textInputEditText1, textInputLayout2,
                    textInputEditText2, seekbar1, button1, button2, rv);
        }
        // The message carries the resource name, e.g. ending in id/seekbar1 when that is the first
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
