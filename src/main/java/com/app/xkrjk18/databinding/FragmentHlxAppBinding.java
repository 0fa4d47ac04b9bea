/*
 * Gives typed access to a layout whose root is a SmartRefreshLayout holding a RecyclerView.
 * inflate builds the tree and passes it to bind. bind looks up the list and reuses the root as the
 * refresh field, so getRoot and srl return the same object.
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

public final class FragmentHlxAppBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentHlxAppBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentHlxAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHlxAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_hlx_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHlxAppBinding bind(@NonNull View rootView) {
    // findChildViewById does not match the root itself, so only the RecyclerView is looked up, and
    // a miss throws with its resource name.
    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException(stringDecrypt("", 69) + missingId);
    }
    
    // The refresh layout is the root, so it is cast rather than searched; a root of another class
    // throws ClassCastException.
    SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

    return new FragmentHlxAppBinding((SmartRefreshLayout) rootView, rv, srl);
  }

  /**
   * Turns each pair of characters into one byte, then undoes a chained XOR; key 69 gives a mask of
   * 0x45 ^ 0x15 = 0x50, and any exception is printed and answered with an empty string.
   */
  public static String stringDecrypt(String eStr, int key) {

    try {

      int length = eStr.length() / 2;

      char[] chars = eStr.toCharArray();
      byte[] bArr = new byte[length];
      for (int j = 0; j < bArr.length; j++) {
        bArr[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[(j * 2) + 1]));
      }
      byte xorInit = (byte) (key ^ 0x15);
      bArr[0] = (byte) (bArr[0] ^ 0x1b);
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
