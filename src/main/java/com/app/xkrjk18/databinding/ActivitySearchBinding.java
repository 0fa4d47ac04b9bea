package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/** View binding for R.layout.activity_search, the search screen (SearchActivity). */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The root is held privately and exposed only through getRoot, which returns it typed as a
     * CoordinatorLayout rather than a plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field is non-null once the object exists, because bind builds the object only
     * after every lookup has succeeded.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton switchButton;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatTextView searchText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final ConstraintLayout switchLayout;

    @NonNull
    public final MaterialCardView switchCard;

    @NonNull
    public final RecyclerView switchRv;

    private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton switchButton,
            @NonNull AppCompatEditText searchEdit, @NonNull AppCompatTextView searchText,
            @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager,
            @NonNull ConstraintLayout switchLayout, @NonNull MaterialCardView switchCard,
            @NonNull RecyclerView switchRv) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.switchButton = switchButton;
        this.searchEdit = searchEdit;
        this.searchText = searchText;
        this.tabs = tabs;
        this.viewpager = viewpager;
        this.switchLayout = switchLayout;
        this.switchCard = switchCard;
        this.switchRv = switchRv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the root's layout_ attributes are not turned into
        // LayoutParams; use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent generate LayoutParams for
        // the root, and leaves adding the view to the step below.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the ID of the view that was not
        // found. Only the first missing view in this order is reported.
        int id;
        // Breaking out of this block skips the constructor and falls through to the exception
        // below.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.switch_button;
            MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.searchEdit;
            AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.search_text;
            AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.switch_layout;
            ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) {
                break missingId;
            }

            id = R.id.switch_card;
            MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
            if (switchCard == null) {
                break missingId;
            }

            id = R.id.switch_rv;
            RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
            if (switchRv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a CoordinatorLayout.
            return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout,
                    switchButton, searchEdit, searchText, tabs, viewpager, switchLayout, switchCard,
                    switchRv);
        }
        // The exception carries the resource name rather than the raw integer, so the missing view
        // can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
