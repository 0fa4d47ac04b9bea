/*
 * Gives typed, non-null references to the five child views of the activity_avatar layout and to
 * its CoordinatorLayout root. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id in order and throws on the first one missing, naming it after a
 * prefix built by stringDecrypt.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind after all five lookups succeed.
   */
  private ActivityAvatarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TabLayout tab,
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
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root, which bind needs. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break id names the first absent view in this
    // order.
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

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAvatarBinding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
          viewPager);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",101).concat(missingId));
  }

  /**
   * Builds one byte from each pair of input characters via two 4-bit indexOf results. It then runs
   * a chained XOR keyed from k and creates a String with the named charset. On any exception it
   * prints the trace and returns an empty string.
   */
  public static String stringDecrypt(String strings,int k ){
    try {

      int keylen = strings.toCharArray().length / 2;
      char[] s = strings.toCharArray();
      byte[] bytes = new byte[keylen];
      for (int i = 0; i < keylen; i++) {
        bytes[i] = (byte) (("").indexOf(s[i * 2]) << 4 | ("").indexOf(s[i * 2 + 1]));
      }
      // bind passes k = 101 (0x65), so the key is 0x65 ^ 0x05 = 0x60.
      byte key = (byte) (k ^ 0x05);
      bytes[0] = (byte) (bytes[0] ^ 0x76);
      // Each byte is XORed with the already rewritten byte before it and the key, chaining the
      // whole sequence.
      for (int i = 1; i < keylen; i++) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
      }
      String string = new String(bytes, "");
      return string;
    } catch (Exception e) {
      // Covers, for example, input too short for one byte or a charset name String cannot resolve;
      // the caller gets an empty string.
      e.printStackTrace();
    }
    return "";
  }
}
