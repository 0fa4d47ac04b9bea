/*
 * Binds the fragment_avatar layout's RecyclerView and SmartRefreshLayout to a holder rooted at a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind returns the holder only
 * if both ids resolve and otherwise throws naming the missing one.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private, so every instance comes from bind with both views confirmed non-null.
   */
  private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is used only for layout params; adding to it happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // rv is checked before srl, so with both absent the error names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new FragmentAvatarBinding((FrameLayout) rootView, rv, srl);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 121)
        .concat(missingId));
  }

  /**
   * Reads two characters per byte through a lookup string, dropping an odd last character. It then
   * XORs each byte after the first with its predecessor and a seed key. Errors, including input
   * shorter than one pair, are printed and return an empty string.
   */
  public static String stringDecrypt(String data, int seed) {
    try {
      final byte[] bytes = new byte[data.length() / 2];
      char[] chars = data.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1]))));
      }
      // Seed 121 from bind gives the key 121 ^ 94 = 39.
      byte xor = (byte)(seed ^ 94);
      bytes[0] = (byte) (bytes[0] ^ 49);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ xor);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
