/*
 * Binds the activity_apk layout to typed fields: an app bar, a search field, a tab strip, a
 * toolbar and a view pager under a CoordinatorLayout root. inflate creates the view tree and
 * passes its root to bind. bind looks up the five children in order and builds the binding only if
 * all exist. Otherwise it throws a NullPointerException whose message names the first missing id,
 * using a prefix from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityApkBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final TabLayout tab;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewpager;

    private ActivityApkBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull AppCompatEditText searchEdit, @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.searchEdit = searchEdit;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true the view is added
        // afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApkBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up, so that a failed lookup is reported by
        // name once control falls through to the throw.
        int id = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appBarLayout != null) {
            id = R.id.searchEdit;
            AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.searchEdit);
            if (searchEdit != null) {
                id = R.id.tab;
                TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
                if (tab != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.viewpager;
                        // The lookup searches the whole subtree under rootView, not just its
                        // direct children.
                        ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                        if (viewpager != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a CoordinatorLayout.
                            return new ActivityApkBinding((CoordinatorLayout) rootView, appBarLayout, searchEdit, tab, toolbar, viewpager);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable name; for instance, a missing tab would
        // be reported under the tab resource name.
        throw new NullPointerException(stringDecrypt("", 109).concat(rootView.getResources().getResourceName(id)));
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from m.
    public static String stringDecrypt(String s, int m) {
        // Errors such as a bad charset name are caught, printed, and turned into an empty return
        // value.
        try {
            // Integer division drops a trailing odd character, so 9 characters decode to 4 bytes.
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] stringbytes = new byte[len];
            for (int l = 0; l < len; l++) {
                // Each hex pair becomes one byte: the first character's index in the lookup string
                // is shifted left by 4 and ORed with the second's.
                stringbytes[l] = (byte) (("".indexOf(chars[l * 2]) << 4) | "".indexOf(chars[(l * 2) + 1]));
            }
            // From bind, m = 109, so key = 109 ^ 119 = 26 (0x6D ^ 0x77 = 0x1A).
            byte key = (byte) (m ^ 119);
            byte last = (byte) (stringbytes[0] ^ 70);
            stringbytes[0] = last;
            for (int i = 1; i < len; i++) {
                // Each output is the previous output XOR the raw byte XOR key; raw 0x46, 0x5F
                // gives 0x00 from the first step, then 0x00 ^ 0x5F ^ 0x1A = 0x45.
                last = (byte) ((last ^ stringbytes[i]) ^ key);
                stringbytes[i] = last;
            }
            return new String(stringbytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
