/*
 * Binds the activity_brains layout to typed fields, including two paired text inputs. inflate
 * creates the view tree and can attach it to a parent before passing the root to bind. bind finds
 * each view by id in a fixed order and builds the object only when all of them are present; a
 * missing view ends in an exception that names its resource. stringDecrypt produces the message
 * prefix for that exception from an encoded string.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBrainsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast means the layout's top view must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after all ten lookups found their views.
   */
  private ActivityBrainsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputEditText textInputEditText2,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrainsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always receives the layout's own
    // root, not the parent; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_brains, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrainsBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the throw after the block can report it.
    int id;
    // Breaking out of this block skips the constructor and goes to the error path; any view
    // missing from the tree stops binding at that point.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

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

      // Each edit text and each layout is looked up by its own numbered id, so the two input rows
      // can be read separately.
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBrainsBinding((CoordinatorLayout) rootView, appbar, button1, button2, ctl,
          linear, textInputEditText1, textInputEditText2, textInputLayout1, textInputLayout2,
          toolbar);
    }
    // Resource lookup turns the int id into a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The stringDecrypt text with the resource name appended becomes the exception message.
    throw new NullPointerException(stringDecrypt("",77).concat(missingId));
  }
  /**
   * Decodes character pairs into bytes, removes a chained XOR mask, and builds a String with a
   * named charset; any failure returns the empty string.
   */
  public static String stringDecrypt(String input, int encryptKey) {
    // convert to byte array
    try {
      // One byte for each two input characters; an odd last character is ignored.
      byte[] _res = new byte[input.length()/2];
      char[] inputChars = input.toCharArray();
      for (int idx=0 ; idx<_res.length ; idx++) {
        // Index in the alphabet string gives the nibble: first character high, second low.
        _res[idx] = (byte)("".indexOf(inputChars[idx*2])<<4|"".indexOf(inputChars[idx*2+1]));
      }
      // Key derivation for this class: 77 ^ 96 = 45 when called from bind.
      byte xorKey = (byte)(encryptKey ^ 96);
      int len = _res.length;
      // The first byte uses a fixed mask because there is no earlier byte to chain from.
      _res[0] = (byte) (_res[0] ^ 66 ^ 0);
      // Each byte depends on the previous decoded byte, so order matters.
      for (int i = 1; i < len; i++) _res[i] = (byte) (_res[i] ^ _res[i-1] ^ xorKey);
      return new String(_res, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached after any caught exception; callers get the empty string instead of an error.
    return "";
  }
}
