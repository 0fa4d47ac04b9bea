/*
 * Gives typed, non-null references to the four child views of the activity_avatar_details layout
 * and to its CoordinatorLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id in order and builds an instance only if all four exist.
 * Otherwise it throws, naming the first missing id after a prefix from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityAvatarDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances are made only by bind once every view is found.
   */
  private ActivityAvatarDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root instead of the parent. Attaching
    // happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the first view not found in
    // this order.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a CoordinatorLayout makes the
      // cast throw ClassCastException.
      return new ActivityAvatarDetailsBinding((CoordinatorLayout) rootView, appbar, ctl, rv,
          toolbar);
    }
    // The missing id is shown by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",28).concat(missingId));
  }

  /**
   * Pairs of input characters become bytes through two 4-bit indexOf results. The bytes then pass
   * through a chained XOR keyed from k and are turned into a String with the named charset.
   * Exceptions are printed and an empty string is returned.
   */
  public static String stringDecrypt(String strings,int k ){
    try {

      int keylen = strings.toCharArray().length / 2;
      char[] s = strings.toCharArray();
      byte[] bytes = new byte[keylen];
      for (int i = 0; i < keylen; i++) {
        bytes[i] = (byte) (("").indexOf(s[i * 2]) << 4 | ("").indexOf(s[i * 2 + 1]));
      }
      // The k = 28 (0x1C) passed by bind gives a key of 0x1C ^ 0x51 = 0x4D.
      byte key = (byte) (k ^ 0x51);
      bytes[0] = (byte) (bytes[0] ^ 0x6D);
      for (int i = 1; i < keylen; i++) {
        // The previous byte is already rewritten, so each result depends on every earlier byte.
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
      }
      String string = new String(bytes, "");
      return string;
    } catch (Exception e) {
      // Failures such as input too short for one byte or an unresolvable charset name end here,
      // and the method returns an empty string rather than an exception.
      e.printStackTrace();
    }
    return "";
  }
}
