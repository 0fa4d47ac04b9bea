/*
 * Binds the activity_rubbish layout by inflating it and handing the tree to bind. bind looks up
 * each required descendant by id and stores it in a public final field of one immutable object,
 * with the CoordinatorLayout root returned by getRoot. bind fails fast with a NullPointerException
 * naming the first id it cannot find, and that message's prefix comes from stringDecrypt. The
 * object holds only references to views, so it is valid for as long as that view tree is in use.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Holds typed references to the views of one inflated layout; each field is set once in the
 * private constructor, and bind is the only caller of that constructor.
 */
public final class ActivityRubbishBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardview;

  /**
   * Same object as the root view: bind casts rootView rather than searching for it, so coordinator
   * and getRoot return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final AppCompatTextView textview2;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRubbishBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView cardview, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView textview1, @NonNull AppCompatTextView textview2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardview = cardview;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching happens
    // separately below, and with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_rubbish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubbishBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of missingId, it still holds the id of the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out of the block; the method
    // returns from inside only when all nine lookups succeed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException here, after
      // the first two lookups have already succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      id = R.id.textview1;
      AppCompatTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      AppCompatTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRubbishBinding((CoordinatorLayout) rootView, appbar, cardview, coordinator,
          ctl, linear, textInputEditText, textInputLayout, textview1, textview2, toolbar);
    }
    // Reached only through a break; getResourceName turns the recorded id into its resource name,
    // so a missing ctl is reported by the name of R.id.ctl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 53).concat(missingId));
  }

    /**
     * Reads the input two characters per byte: the first character's index in the lookup alphabet
     * gives the high four bits, the second gives the low four, and an odd trailing character is
     * dropped by the integer division.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            byte[] output = new byte[len];
            char[] c = input.toCharArray();
            for (int i = 0; i < len; i++) {
                byte l = (byte) ("".indexOf(c[i * 2]) << 4);
                byte r = (byte) ("".indexOf(c[i * 2 + 1]));
                output[i] = (byte) (l | r);
            }
            // Bytes are chained: byte 0 is XORed with a fixed constant, and each later byte with
            // the mask 0x15 ^ key and the previously decoded byte, so every output byte depends on
            // all before it; key 53 gives mask 0x20.
            byte checksum = (byte) (0x71 ^ output[0]);
            output[0] = checksum;
            for (int i = 1; i < output.length; i++) {
                checksum = (byte) ((0x15 ^ key) ^ checksum ^ output[i]);
                output[i] = checksum;
            }
            return new String(output, "");
        } catch (Exception ex) {
            // Any exception is printed and swallowed here, so bind's error path still throws its
            // own NullPointerException.
            ex.printStackTrace();
        }
        return "";
    }
}
