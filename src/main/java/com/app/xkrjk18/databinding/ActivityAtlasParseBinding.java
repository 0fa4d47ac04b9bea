/*
 * Gives typed, non-null references to the views of the activity_atlas_parse layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks seven child views by id in a
 * fixed order and also keeps the root itself as coordinator. It builds an instance only when every
 * lookup succeeds; otherwise it throws, naming the first missing id after a prefix from
 * stringDecrypt. getRoot and coordinator return the same CoordinatorLayout.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAtlasParseBinding implements ViewBinding {
  /**
   * Receives the same object as coordinator; both are the view given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton down;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, where rootView and coordinator are passed the same
   * object.
   */
  private ActivityAtlasParseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton down,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.down = down;
    this.fab = fab;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasParseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the parent
    // is used only to generate layout params.
    View root = inflater.inflate(R.layout.activity_atlas_parse, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasParseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the first view not found; this
    // order decides which missing id the message reports.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // coordinator is the root itself, not a child lookup, so it can never be missing. The cast
      // runs after the appbar check, so a root of another type throws ClassCastException here
      // before the remaining views are looked up.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.down;
      ExtendedFloatingActionButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityAtlasParseBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          down, fab, rv, textInputEditText, textInputLayout, toolbar);
    }
    // The numeric id is turned into its package:type/entry resource name so the message can say
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",25).concat(missingId));
  }

  /**
   * Turns each pair of input characters into one byte from two 4-bit indexOf results. It then runs
   * a chained XOR with a key derived from k and decodes the bytes with the named charset.
   * Exceptions are printed and an empty string is returned.
   */
  public static String stringDecrypt(String strings,int k ){
    try {

      // Integer division drops a trailing odd character; for example, 9 characters yield 4 bytes.
      int keylen = strings.toCharArray().length / 2;
      char[] s = strings.toCharArray();
      byte[] bytes = new byte[keylen];
      for (int i = 0; i < keylen; i++) {
        bytes[i] = (byte) (("").indexOf(s[i * 2]) << 4 | ("").indexOf(s[i * 2 + 1]));
      }
      // With the k = 25 (0x19) used in bind, the key is 0x19 ^ 0x7E = 0x67.
      byte key = (byte) (k ^ 0x7E);
      // The first byte has no predecessor, so it is XORed only with a fixed constant.
      bytes[0] = (byte) (bytes[0] ^ 0x3C);
      for (int i = 1; i < keylen; i++) {
        // Uses the already rewritten previous byte, so every later byte depends on the whole
        // prefix.
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
      }
      String string = new String(bytes, "");
      return string;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
