/*
 * Wraps the views of the fragment_xj_three layout, whose root is a linear container holding a list
 * and a refresh layout. The inflate methods build the layout and pass its root to bind. bind finds
 * both children in order and returns the binding, or throws with the first missing id's resource
 * name appended to the text from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike the list layouts whose root is the refresh layout, this one is a separate descendant of
   * the root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentXjThreeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is added by hand after
   * inflating unattached.
   */
  @NonNull
  public static FragmentXjThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xj_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXjThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Checked after rv, so if both are absent only rv's id is reported.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after both lookups
      // have passed.
      return new FragmentXjThreeBinding((LinearLayoutCompat) rootView, rv, srl);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 61).concat(missingId1));
  }

  /**
   * Pairs of characters become bytes, then a chained XOR is undone. The key becomes 61 ^ 0x60 =
   * 0x5D, the first byte is XORed with 0x72, and each later byte with the previous output and
   * 0x5D. Errors are printed and give an empty string; input shorter than two characters fails at
   * bytes[0].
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
      key = (byte)(key ^ 0x60);
      j = (byte)(bytes[0] ^ 0x72);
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
