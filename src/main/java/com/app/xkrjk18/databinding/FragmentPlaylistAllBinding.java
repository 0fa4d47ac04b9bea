/*
 * Binds the fragment_playlist_all layout to typed fields; its root is a CoordinatorLayout holding
 * a RecyclerView and a ViewPager2. Both inflate overloads inflate the layout detached and call
 * bind. bind looks up fl_rv and then viewPager, and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;

public final class FragmentPlaylistAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPlaylistAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView flRv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flRv = flRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; the root is attached by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_playlist_all, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistAllBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      // This lookup runs only if fl_rv was found, so a failure here means fl_rv is present.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of another type throws ClassCastException.
      return new FragmentPlaylistAllBinding((CoordinatorLayout) rootView, flRv, viewPager);
    }
    // getResourceName expands the id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",49).concat(missingId));
  }

  public static String stringDecrypt(String str, int i) {
    try {
      final int length = str.length() / 2;
      final char[] chars = str.toCharArray();
      final byte[] bytes = new byte[length];
      for (int k = 0; k < length; ++k) {
        final int n = k * 2;
        // Each char pair yields one byte, using table indexes as the high and low nibbles.
        bytes[k] = (byte) ("".indexOf(chars[n]) << 4 | "".indexOf(chars[n + 1]));
      }
      // For the call in bind, 49 ^ 0x57 = 0x66.
      final byte b = (byte) (i ^ 0x57);
      bytes[0] = (byte) (bytes[0] ^ 0x7C);
      for (int length2 = bytes.length, j = 1; j < length2; ++j) {
        // Each byte is XORed with the transformed byte before it, so the loop order matters.
        bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ b);
      }
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
