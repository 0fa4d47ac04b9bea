package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.activity_lanzou_url, the Lanzou direct-link screen (LanzouUrlActivity). */
public final class ActivityLanzouUrlBinding implements ViewBinding {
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

    @NonNull
    public final MaterialCardView copy;

    @NonNull
    public final AppCompatTextView textview;

    @NonNull
    public final WebView webview;

    /**
     * Only bind calls this, so all nine views have already been found non-null.
     */
    private ActivityLanzouUrlBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear,
            @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText,
            @NonNull MaterialCardView copy, @NonNull AppCompatTextView textview,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.toolbar = toolbar;
        this.linear = linear;
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
        this.copy = copy;
        this.textview = textview;
        this.webview = webview;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanzouUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanzouUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the parent contributes only layout params. The
        // view is added below, at most once.
        View root = inflater.inflate(R.layout.activity_lanzou_url, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup must succeed in the order written. A missing view breaks out with id set to that
     * view's ID.
     */
    @NonNull
    public static ActivityLanzouUrlBinding bind(@NonNull View rootView) {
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

            id = R.id.copy;
            MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.textview;
            AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // The result is assigned to a WebView. If a view with this ID has another type, the
            // assignment throws ClassCastException instead of reaching the missing-ID message.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root of the layout
            // to be a CoordinatorLayout.
            return new ActivityLanzouUrlBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar,
                    linear, textInputLayout, textInputEditText, copy, textview, webview);
        }
        // id names the failed lookup, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
