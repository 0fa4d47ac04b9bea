/*
 * Binds the activity_lanzou_app layout: an app bar, a toolbar, a search field, a RecyclerView and
 * a ViewPager2 under a CoordinatorLayout root. inflate builds the view tree and hands it to bind.
 * bind resolves the five children in order and constructs the binding only when none is missing.
 * Otherwise it throws a NullPointerException built from stringDecrypt's text plus the missing id's
 * resource name.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityLanzouAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and it does so after checking every argument for null.
   */
  private ActivityLanzouAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView flRv,
      @NonNull AppCompatEditText searchEdit, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flRv = flRv;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout params from a container, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_lanzou_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouAppBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits this block early, leaving id set to the view that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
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

      // Succeeds only if the layout's root view is a CoordinatorLayout; otherwise the cast throws.
      return new ActivityLanzouAppBinding((CoordinatorLayout) rootView, appbar, flRv, searchEdit,
          toolbar, viewPager);
    }
    // getResourceName maps the saved id, for example R.id.fl_rv, to its full resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 47).concat(missingId));
  }
// Decodes a hex string, then undoes a chained XOR seeded by the given key.
public static String stringDecrypt(String encryptedString, int encryptionKey) {
    // Exceptions are printed and swallowed, so a malformed input yields an empty string rather
    // than an error.
    try {
        int length = encryptedString.length() / 2;
        char[] data = encryptedString.toCharArray();
        byte[] encryptedBytes = new byte[length];
        for (int i = 0; i < encryptedBytes.length; i++) {
            // Packs each pair of characters into one byte, using each character's position in a
            // lookup string as its 4-bit value.
            encryptedBytes[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
        }
        // Key 47 here gives a mask of 0x2F ^ 0x35 = 0x1A.
        byte randomKey = (byte) (encryptionKey ^ 0x35);
        byte previous = (byte) (encryptedBytes[0] ^ 0x1d);
        encryptedBytes[0] = previous;
        for (int i = 1; i < encryptedBytes.length; i++) {
            // Chains each byte with the one just produced, so the bytes must be handled strictly
            // in order.
            previous = (byte) (previous ^ encryptedBytes[i] ^ randomKey);
            encryptedBytes[i] = previous;
        }
        return new String(encryptedBytes, "");
    } catch (Exception e) {
        e.printStackTrace();
    }
    return "";
}
}
