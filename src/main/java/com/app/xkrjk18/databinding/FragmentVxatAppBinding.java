/*
 * Binds the fragment_vxat_app layout, a SmartRefreshLayout root wrapping a RecyclerView. The
 * inflate overloads build the tree and pass it to bind. bind finds only rv by id and uses the root
 * object as srl. A missing rv ends in a NullPointerException carrying its resource name after a
 * decoded prefix from stringDecrypt.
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

public final class FragmentVxatAppBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentVxatAppBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentVxatAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVxatAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root; attaching, when
    // requested, is done by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_vxat_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVxatAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No lookup for srl: it is the root cast to SmartRefreshLayout, so rootView and srl refer to
      // one view.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentVxatAppBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // Reached only when rv was not found, so id still holds R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 118).concat(missingId));
  }

/**
 * Same scheme with its own constants: map positions of each character pair form one byte, the
 * first byte is XORed with 0x1E, and each later one with cb and the previous decoded byte.
 * Exceptions are printed and give an empty result.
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
      byte cb = (byte) (magic^3);  // 密钥
      byte k0 = k8[0];
      k0 = (byte) (k0 ^ 0x1e);
      k8[0] = k0; // 第一个字节与密钥异或
      byte ck = k0;

      // Must run in order because ck carries the decoded previous byte into the next step.
      for (int i = 1; i < k8.length; i++) {
        k8[i] = (byte) (k8[i] ^ cb ^ ck);
        ck = k8[i];
      }

      // The charset name comes from map; an error converting is caught below.
      return new String(k8, map);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
