/*
 * Wraps the fragment_xj_two layout, whose root is itself the list, so the binding exposes that one
 * view twice: as the root and as rv. The inflate methods build the layout and call bind. bind does
 * no child lookup, only a null check and a cast.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;

public final class FragmentXjTwoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * rootView and rv are passed the same object by bind.
   */
  private FragmentXjTwoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentXjTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xj_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXjTwoBinding bind(@NonNull View rootView) {
    // No id is involved here, so the message carries no resource name, only stringDecrypt's
    // result.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 84));
    }

    // A root of another type throws ClassCastException here instead of a null-pointer error.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentXjTwoBinding((RecyclerView) rootView, rv);
  }

  /**
   * Turns character pairs into bytes and undoes a running XOR. The key is folded to 84 ^ 0x5a =
   * 0x0E, and the first byte is XORed with 0x1b. Each later byte is XORed with the previous output
   * and 0x0E. Failures are printed and return an empty string.
   */
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      int j = 0;
      while (j < length) {
        int k = j * 2;
        bytes[j] = (byte)(("".indexOf(chars[k]) << 4) | "".indexOf(chars[k + 1]));
        j++;
      }
      String charset = "";
      key = (byte)(key ^ 0x5a);
      j = (byte)(bytes[0] ^ 0x1b);
      bytes[0] = (byte)j;
      for (int k = 1; k < length; k++) {
        j = (byte)(j ^ bytes[k] ^ key);
        bytes[k] = (byte)j;
      }
      String result = new String(bytes, charset);
      return result;
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return "";
  }
}
