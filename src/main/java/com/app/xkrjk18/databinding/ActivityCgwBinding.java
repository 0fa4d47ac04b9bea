/*
 * Binds the five views of the activity_cgw layout: app bar, CollapsingToolbarLayout, TabLayout,
 * toolbar and ViewPager2. inflate passes the new root to bind, which checks each id in order and
 * throws naming the first absent one; otherwise the private constructor stores the found views.
 * stringDecrypt provides the text that precedes the resource name in that exception.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCgwBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as CollapsingToolbarLayout, unlike ctl in the activity_cgw1 binding; the generic result
   * of findChildViewById is cast at the assignment in bind, so a view of another type throws
   * ClassCastException there.
   */
  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCgwBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout ctl, @NonNull TabLayout tab,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCgwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not parent; attaching is done
    // manually below.
    View root = inflater.inflate(R.layout.activity_cgw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCgwBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, the value left after a break is exactly the
    // first id not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other type throws ClassCastException.
      return new ActivityCgwBinding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
          viewPager);
    }
    // getResourceName gives the full name, e.g. the one for R.id.tab if appbar and ctl were found
    // but tab was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 61).concat(missingId));
  }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived mask.
    public static String stringDecrypt(String s, int seed) {
        try {
            String table = "";
            int length = s.length() / 2;
            byte[] bytes = new byte[length];
            char[] charArray = s.toCharArray();
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ((table.indexOf(charArray[pos]) << 4) | table.indexOf(charArray[pos + 1]));
            }
            // With seed 61 from bind, the mask is 61 ^ 60 = 1.
            byte mask = (byte) (seed ^ 60);
            bytes[0] = (byte) (bytes[0] ^ 33);
            for (int index = 1; index < length; index++) {
                // Depends on the prior byte's decoded value, so indexes must be handled in
                // ascending order.
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, table);
        } catch (Exception e) {
            // Any exception ends here as a printed trace and an empty result.
            e.printStackTrace();
            return "";
        }
    }
}
