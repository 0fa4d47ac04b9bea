/*
 * Gives typed access to a layout that is a single RecyclerView. bind checks the view for null and
 * uses it both as the root and as rv, so the two fields always refer to the same object.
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

public final class FragmentHomeFourBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeFourBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFourBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds, so without this check a
    // binding could hold a null root.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 29));
    }
    
    // The root is the list itself, so no child lookup happens; a root of another class throws
    // ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentHomeFourBinding((RecyclerView) rootView, rv);
  }

  /**
   * Turns each pair of characters into one byte, then undoes a chained XOR in which each byte
   * depends on the decoded byte before it. Any exception is printed and answered with an empty
   * string.
   */
  public static String stringDecrypt(String eStr, int key) {

    try {

      int length = eStr.length() / 2;

      char[] chars = eStr.toCharArray();
      byte[] bArr = new byte[length];
      for (int j = 0; j < bArr.length; j++) {
        bArr[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[(j * 2) + 1]));
      }
      // Key 29 gives a mask of 0x1d ^ 0x49 = 0x54, cast to byte.
      byte xorInit = (byte) (key ^ 0x49);
      bArr[0] = (byte) (bArr[0] ^ 0x2f);
      for (int i = 1; i < bArr.length; i++) {
        bArr[i] = (byte) (bArr[i - 1] ^ bArr[i] ^ xorInit);
      }
      String unicode = new String(bArr, "");
      return unicode;

    } catch (Exception e) {

      e.printStackTrace();

      return "";

    }

  }
}
