package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.tool.view.LuckPanLayout;
import com.app.xkrjk18.tool.view.RotatePan;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding for R.layout.activity_lucky_wheel, the lucky wheel screen (LuckyWheelActivity). */
public final class ActivityLuckyWheelBinding implements ViewBinding {
    /**
     * Root of activity_lucky_wheel. bind casts the layout root to CoordinatorLayout, so the
     * layout's top element must stay one.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final LuckPanLayout luckPanLayout;

    @NonNull
    public final RotatePan rotatePan;

    @NonNull
    public final AppCompatImageView go;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    private ActivityLuckyWheelBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayoutCompat linear, @NonNull LuckPanLayout luckPanLayout,
            @NonNull RotatePan rotatePan, @NonNull AppCompatImageView go,
            @NonNull ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.linear = linear;
        this.luckPanLayout = luckPanLayout;
        this.rotatePan = rotatePan;
        this.go = go;
        this.fab = fab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML get no LayoutParams until some
     * parent adds it.
     */
    @NonNull
    public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach. When attachToParent is true, the root is added here
     * afterwards, so parent must then be non-null. A non-null parent also supplies the root's
     * LayoutParams.
     */
    @NonNull
    public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed view is required. The first id not found under rootView ends the lookups and
     * throws a NullPointerException carrying that id's resource name.
     */
    @NonNull
    public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up. After a break, that is the missing one.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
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

            id = R.id.luckPanLayout;
            LuckPanLayout luckPanLayout = ViewBindings.findChildViewById(rootView, id);
            if (luckPanLayout == null) {
                break missingId;
            }

            id = R.id.rotatePan;
            RotatePan rotatePan = ViewBindings.findChildViewById(rootView, id);
            if (rotatePan == null) {
                break missingId;
            }

            id = R.id.go;
            AppCompatImageView go = ViewBindings.findChildViewById(rootView, id);
            if (go == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Reached only when all seven views were found. If rootView is not a
            // CoordinatorLayout, the cast throws ClassCastException.
            return new ActivityLuckyWheelBinding((CoordinatorLayout) rootView, appbar, toolbar,
                    linear, luckPanLayout, rotatePan, go, fab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
