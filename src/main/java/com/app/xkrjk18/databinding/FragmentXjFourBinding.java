/*
 * Binds the fragment_xj_four layout, rooted at a CoordinatorLayout that holds three buttons, a
 * toggle group, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and
 * pass it to bind. bind looks up b1, b2, b3, rv, srl and toggle in that order and stops at the
 * first that is missing. The error names that id after a prefix decoded by stringDecrypt. Fields
 * are final and set only once, by the private constructor.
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

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjFourBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the incoming view to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Private, so only bind creates instances, and only with all six views found.
   */
  private FragmentXjFourBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton b1,
      @NonNull MaterialButton b2, @NonNull MaterialButton b3, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.rv = rv;
    this.srl = srl;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXjFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the result is the layout root; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_xj_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXjFourBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path reports the first view that was
    // not found.
    int id;
    // Breaking out of this block abandons construction; falling off the final return is impossible
    // once all six lookups succeed.
    missingId: {
      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Unlike the list layouts whose root is the refresh layout, srl here is a descendant found
      // by id and is null-checked like the others.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      return new FragmentXjFourBinding((CoordinatorLayout) rootView, b1, b2, b3, rv, srl, toggle);
    }
    // Converts the failed id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 58).concat(missingId));
  }

/**
 * Decodes character pairs into bytes through their map positions, XORs the first byte with 0x36,
 * then each later byte with cb and the previous decoded byte. Exceptions are printed and an empty
 * string is returned.
 */
public static String stringDecrypt(String encryptedStr, int magic) {
    try {
      final String map = "";
      // 密文长度除以二
      int semi_len = encryptedStr.length() / 2;
      char[] encryptedBytes = encryptedStr.toCharArray();   // 密文字符数组
      // k8: 存储密文原始数据
      byte[] k8 = new byte[semi_len];
      for(int i = 0; i<semi_len; i++){
        int str0 = map.indexOf(encryptedBytes[i*2]),
                str1 = map.indexOf(encryptedBytes[i*2+1]);
        k8[i] = (byte) ((str0<<4) | str1);
      }
      // 解密算法
      byte cb = (byte) (magic^0x2a);  // 密钥
      // With magic 58 the key is 0x3A^0x2A = 0x10, used only from the second byte on.
      byte k0 = k8[0];
      k0 = (byte) (k0 ^ 0x36);
      k8[0] = k0; // 第一个字节与密钥异或
      byte ck = k0;

      // Chained on ck, the decoded previous byte, so one wrong byte changes every byte after it.
      for (int i = 1; i < k8.length; i++) {
        k8[i] = (byte) (k8[i] ^ cb ^ ck);
        ck = k8[i];
      }

      // The charset is the one named by map; a conversion error is caught below.
      return new String(k8, map);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
