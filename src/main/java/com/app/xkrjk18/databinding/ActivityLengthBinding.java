/*
 * Gives typed access to the views of the activity_length layout: a CoordinatorLayout root holding
 * an app bar, a collapsing toolbar, a toolbar, a linear container, seven TextInputLayouts and
 * seven TextInputEditTexts. Both inflate overloads expand the layout and pass its root to bind.
 * bind looks up every child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Once built, the binding's fields are final, so callers read them
 * instead of searching the view tree themselves.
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

public final class ActivityLengthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. Its
   * static type matches the cast that bind applies to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TextInputEditText fenmiEdit;

  @NonNull
  public final TextInputEditText haomiEdit;

  @NonNull
  public final TextInputEditText kmiEdit;

  @NonNull
  public final TextInputEditText limiEdit;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText miEdit;

  @NonNull
  public final TextInputEditText namiEdit;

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
  public final TextInputLayout textInputLayout7;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText weimiEdit;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ActivityLengthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull TextInputEditText fenmiEdit, @NonNull TextInputEditText haomiEdit,
      @NonNull TextInputEditText kmiEdit, @NonNull TextInputEditText limiEdit,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText miEdit,
      @NonNull TextInputEditText namiEdit, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextInputLayout textInputLayout4, @NonNull TextInputLayout textInputLayout5,
      @NonNull TextInputLayout textInputLayout6, @NonNull TextInputLayout textInputLayout7,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText weimiEdit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.fenmiEdit = fenmiEdit;
    this.haomiEdit = haomiEdit;
    this.kmiEdit = kmiEdit;
    this.limiEdit = limiEdit;
    this.linear = linear;
    this.miEdit = miEdit;
    this.namiEdit = namiEdit;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.toolbar = toolbar;
    this.weimiEdit = weimiEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root is inflated without parent layout params and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params and the view is added afterwards with addView. This keeps the returned root equal to
   * the layout's own top view. A true attachToParent needs a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLengthBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a lookup fails and the labeled block is
    // left, id still holds the missing view's id.
    int id;
    // Breaking out of this block is the only route to the error path below; a full success returns
    // from inside it. Example: if appbar and ctl are found but fenmi_edit is not, that check
    // breaks with id equal to R.id.fenmi_edit, and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no descendant has the id. The result is assigned to
      // the declared type, so a view of another class fails here with ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fenmi_edit;
      TextInputEditText fenmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (fenmiEdit == null) {
        break missingId;
      }

      id = R.id.haomi_edit;
      TextInputEditText haomiEdit = ViewBindings.findChildViewById(rootView, id);
      if (haomiEdit == null) {
        break missingId;
      }

      id = R.id.kmi_edit;
      TextInputEditText kmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (kmiEdit == null) {
        break missingId;
      }

      id = R.id.limi_edit;
      TextInputEditText limiEdit = ViewBindings.findChildViewById(rootView, id);
      if (limiEdit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mi_edit;
      TextInputEditText miEdit = ViewBindings.findChildViewById(rootView, id);
      if (miEdit == null) {
        break missingId;
      }

      id = R.id.nami_edit;
      TextInputEditText namiEdit = ViewBindings.findChildViewById(rootView, id);
      if (namiEdit == null) {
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

      id = R.id.textInputLayout7;
      TextInputLayout textInputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weimi_edit;
      TextInputEditText weimiEdit = ViewBindings.findChildViewById(rootView, id);
      if (weimiEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException rather than the NullPointerException below.
      return new ActivityLengthBinding((CoordinatorLayout) rootView, appbar, ctl, fenmiEdit,
          haomiEdit, kmiEdit, limiEdit, linear, miEdit, namiEdit, textInputLayout1, textInputLayout2,
          textInputLayout3, textInputLayout4, textInputLayout5, textInputLayout6, textInputLayout7,
          toolbar, weimiEdit);
    }
    // Converts the stored numeric id into its package:type/entry resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix returned by stringDecrypt followed by the resource name.
    throw new NullPointerException(stringDecrypt("",
        68).concat(missingId));
  }

  /**
   * Reads the input as character pairs and turns each pair into one byte: the positions of the two
   * characters in a lookup string give the high and low four bits. The first byte is then XORed
   * with a fixed constant, and each later byte with the already decoded previous byte and a
   * key-derived byte. The bytes are finally decoded with a named charset. Any exception is printed
   * and an empty string is returned, so the result is never null.
   */
  public static String stringDecrypt(String str, int key) {
		try {
			// Only whole pairs are read, so an odd-length input drops its last character.
			int len = str.length() / 2;
			char[] chars = str.toCharArray();
			byte[] array = new byte[len];
			for (int i = 0; i < len; ++i) {
				int n = i * 2;
				// The shift by 4 places the first character's position in the high four bits, and
				// the second character supplies the low four bits.
				array[i] = (byte) ("".indexOf(chars[n]) << 4 | "".indexOf(chars[n + 1]));
			}
			// Only the low eight bits of the caller's key matter after the byte cast; the key is
			// mixed with a constant specific to this class.
			byte k = (byte) (key ^ 0x25);
			// With an input shorter than two characters the array is empty, so this access throws
			// and the catch returns the empty string.
			array[0] = (byte) (array[0] ^ 0x3);
			for (int j = 1; j < len; ++j) {
				// array[j - 1] has already been overwritten, so each output byte depends on every
				// byte before it and the loop must run in ascending order.
				array[j] = (byte) (array[j - 1] ^ array[j] ^ k);
			}
			// The charset is looked up by name, and a name the platform does not support throws
			// UnsupportedEncodingException, which the catch handles.
			return new String(array, "");
		} catch (Exception e) {
			// The failure is only printed to standard error; execution falls through to return the
			// empty string.
			e.printStackTrace();
		}
		return "";
	}
}
