/*
 * Binds the views of the activity_volume layout to typed fields, so callers reach the six
 * TextInputEditText inputs and their six TextInputLayout wrappers without calling findViewById.
 * inflate builds the view tree from the layout without attaching it, optionally adds it to a
 * parent, and then always hands it to bind. bind looks up each child by id in a fixed order and
 * builds the binding only if every lookup succeeds. The first missing id stops the search and is
 * reported by its resource name in a NullPointerException. The root must be a CoordinatorLayout,
 * because bind casts it.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per bound view; instances come only from bind, since the constructor
 * is private.
 */
public final class ActivityVolumeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CoordinatorLayout, and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText cmEdit;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TextInputEditText dmEdit;

  @NonNull
  public final TextInputEditText lEdit;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText mEdit;

  @NonNull
  public final TextInputEditText mlEdit;

  @NonNull
  public final TextInputEditText mmEdit;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores references that bind has already checked for null; it does no lookup of its own.
   */
  private ActivityVolumeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText cmEdit, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull TextInputEditText dmEdit, @NonNull TextInputEditText lEdit,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText mEdit,
      @NonNull TextInputEditText mlEdit, @NonNull TextInputEditText mmEdit,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayout6,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cmEdit = cmEdit;
    this.ctl = ctl;
    this.dmEdit = dmEdit;
    this.lEdit = lEdit;
    this.linear = linear;
    this.mEdit = mEdit;
    this.mlEdit = mlEdit;
    this.mmEdit = mmEdit;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top of the inflated tree, not a child found by id; this is the view to pass to
   * setContentView or add to a hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters for the
    // root; any attaching is done by the flag check below.
    View root = inflater.inflate(R.layout.activity_volume, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Searches below rootView for each id with ViewBindings.findChildViewById; the lookup order
   * decides which id is reported when several are missing. Example: if cm_edit and toolbar are
   * both absent, the search stops at cm_edit, the second lookup, and only that name appears in the
   * exception.
   */
  @NonNull
  public static ActivityVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the constructor call while id
    // still holds the id that failed.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cm_edit;
      TextInputEditText cmEdit = ViewBindings.findChildViewById(rootView, id);
      if (cmEdit == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.dm_edit;
      TextInputEditText dmEdit = ViewBindings.findChildViewById(rootView, id);
      if (dmEdit == null) {
        break missingId;
      }

      id = R.id.l_edit;
      TextInputEditText lEdit = ViewBindings.findChildViewById(rootView, id);
      if (lEdit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.m_edit;
      TextInputEditText mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.ml_edit;
      TextInputEditText mlEdit = ViewBindings.findChildViewById(rootView, id);
      if (mlEdit == null) {
        break missingId;
      }

      id = R.id.mm_edit;
      TextInputEditText mmEdit = ViewBindings.findChildViewById(rootView, id);
      if (mmEdit == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayout6;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityVolumeBinding((CoordinatorLayout) rootView, appbar, cmEdit, ctl, dmEdit,
          lEdit, linear, mEdit, mlEdit, mmEdit, textInputLayout1, textInputLayout2,
          textInputLayout3, textInputLayout4, textInputLayout5, textInputLayout6, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, using
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by the missing view's resource name.
    throw new NullPointerException(stringDecrypt("",37).concat(missingId));
  }
  /**
   * Reads input as pairs of characters and turns each pair into one byte through the index of each
   * character in a lookup string. It then applies a chained XOR: the first byte is XORed with a
   * constant, and each later byte with the previous result and a key derived from the key
   * argument. Any exception is printed, and an empty string is returned instead.
   */
  public static String stringDecrypt(String input, int key) {
    try {
      // Two input characters make one byte, so a trailing odd character is ignored.
      int length = input.length() / 2;
      char[] hex = input.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        // The first character of a pair supplies the high four bits and the second the low four.
        bytes[i] = (byte) ((("").indexOf(hex[i * 2]) << 4) | (("").indexOf(hex[i * 2 + 1])));
      }
      byte key1 = (byte) (key ^ 92);
      byte prev = bytes[0];
      byte first = (byte) (prev ^ 67);
      bytes[0] = first;
      prev = first;
      for (int i = 1; i < length; i++) {
        byte b = bytes[i];
        // Each output byte depends on the previous output byte, so the loop must run left to
        // right.
        bytes[i] = (byte) (prev ^ b ^ key1);
        prev = bytes[i];
      }
      // Builds the text with the charset named by the second argument; an unsupported name throws
      // into the catch below.
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
