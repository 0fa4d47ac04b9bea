/*
 * Binds the fragment_shixin_video layout to typed fields; its root is a SmartRefreshLayout holding
 * a RecyclerView. Both inflate overloads inflate the layout detached and pass the root to bind.
 * bind finds rv by id, reuses the root as srl, and throws a NullPointerException naming the id if
 * rv is missing.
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

public final class FragmentShixinVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentShixinVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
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
  public static FragmentShixinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShixinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, with parent used only for layout
    // params; the root is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_shixin_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShixinVideoBinding bind(@NonNull View rootView) {
    // id keeps the last id searched, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root itself, the same object getRoot() returns.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentShixinVideoBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // getResourceName expands the id into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",0).concat(missingId));
  }

  public static String stringDecrypt(String str, int i) {
    try {
      final int length = str.length() / 2;
      final char[] chars = str.toCharArray();
      final byte[] bytes = new byte[length];
      for (int k = 0; k < length; ++k) {
        final int n = k * 2;
        // Each char pair gives one byte, with table indexes forming the high and low nibbles.
        bytes[k] = (byte) ("".indexOf(chars[n]) << 4 | "".indexOf(chars[n + 1]));
      }
      // With the argument 0 from bind, the key is just 0x21.
      final byte b = (byte) (i ^ 0x21);
      bytes[0] = (byte) (bytes[0] ^ 0x11);
      for (int length2 = bytes.length, j = 1; j < length2; ++j) {
        // Each byte is XORed with the already-transformed byte before it, so order matters.
        bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ b);
      }
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
