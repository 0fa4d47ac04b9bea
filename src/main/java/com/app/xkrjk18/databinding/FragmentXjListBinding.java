/*
 * Wraps the views of the fragment_xj_list layout so callers reach them as typed fields instead of
 * repeated id lookups. The inflate methods build the layout and pass its root to bind, which finds
 * the one child list and returns the binding, or throws if that child is absent. The refresh
 * layout field is the root view itself. The error message is stringDecrypt's result followed by
 * the missing view's resource name.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the same object as rootView, because bind casts the root for it rather than searching
   * for a child.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentXjListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation, and attaching is done by hand
   * afterwards, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentXjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXjListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here, not the
      // missing-view exception below.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentXjListBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 74).concat(missingId1));
  }

  /**
   * Turns each pair of characters into one byte, dropping an odd last character, then undoes a
   * chained XOR. The first byte is XORed with a fixed constant, and each later byte with the
   * previous output and the adjusted key. For key 74 the adjusted key is 0x4A ^ 0x71 = 0x3B. Any
   * exception is printed and yields an empty string, including an input shorter than two
   * characters, which fails at bytes[0].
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
      key = (byte)(key ^ 0x71);
      j = (byte)(bytes[0] ^ 0x58);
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
