/*
 * Wraps the views of the fragment_xj_one layout: a refresh layout as root, a linear container, and
 * six card-and-list pairs whose field names share a prefix. The inflate methods build the layout
 * and pass its root to bind. bind looks up each child in a fixed order and stops at the first one
 * absent, reporting that id's resource name after the text from stringDecrypt. The refresh layout
 * field is not a child lookup; it is the root itself, so root and srl always refer to one view in
 * a built binding.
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
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjOneBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each *Go card field below is paired by prefix with a *Rv list field, and bind finds all twelve
   * as descendants of the root.
   */
  @NonNull
  public final MaterialCardView crdmGo;

  @NonNull
  public final RecyclerView crdmRv;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialCardView rmGo;

  @NonNull
  public final RecyclerView rmRv;

  /**
   * Same reference as rootView; see the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialCardView tpGo;

  @NonNull
  public final RecyclerView tpRv;

  @NonNull
  public final MaterialCardView ttGo;

  @NonNull
  public final RecyclerView ttRv;

  @NonNull
  public final MaterialCardView xhGo;

  @NonNull
  public final RecyclerView xhRv;

  @NonNull
  public final MaterialCardView zxGo;

  @NonNull
  public final RecyclerView zxRv;

  private FragmentXjOneBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MaterialCardView crdmGo, @NonNull RecyclerView crdmRv,
      @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView rmGo,
      @NonNull RecyclerView rmRv, @NonNull SmartRefreshLayout srl, @NonNull MaterialCardView tpGo,
      @NonNull RecyclerView tpRv, @NonNull MaterialCardView ttGo, @NonNull RecyclerView ttRv,
      @NonNull MaterialCardView xhGo, @NonNull RecyclerView xhRv, @NonNull MaterialCardView zxGo,
      @NonNull RecyclerView zxRv) {
    this.rootView = rootView;
    this.crdmGo = crdmGo;
    this.crdmRv = crdmRv;
    this.linear = linear;
    this.rmGo = rmGo;
    this.rmRv = rmRv;
    this.srl = srl;
    this.tpGo = tpGo;
    this.tpRv = tpRv;
    this.ttGo = ttGo;
    this.ttRv = ttRv;
    this.xhGo = xhGo;
    this.xhRv = xhRv;
    this.zxGo = zxGo;
    this.zxRv = zxRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent must be non-null when attachToParent is true, or
   * addView fails.
   */
  @NonNull
  public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xj_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXjOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // The lookup order decides which id is reported when several views are absent: only the first
    // failure is reported, and later ids are not checked.
    missingId: {
      id = R.id.crdm_go;
      MaterialCardView crdmGo = ViewBindings.findChildViewById(rootView, id);
      if (crdmGo == null) {
        break missingId;
      }

      id = R.id.crdm_rv;
      RecyclerView crdmRv = ViewBindings.findChildViewById(rootView, id);
      if (crdmRv == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rm_go;
      MaterialCardView rmGo = ViewBindings.findChildViewById(rootView, id);
      if (rmGo == null) {
        break missingId;
      }

      id = R.id.rm_rv;
      RecyclerView rmRv = ViewBindings.findChildViewById(rootView, id);
      if (rmRv == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a SmartRefreshLayout,
      // ClassCastException is thrown here, and only once the first five lookups have succeeded.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tp_go;
      MaterialCardView tpGo = ViewBindings.findChildViewById(rootView, id);
      if (tpGo == null) {
        break missingId;
      }

      id = R.id.tp_rv;
      RecyclerView tpRv = ViewBindings.findChildViewById(rootView, id);
      if (tpRv == null) {
        break missingId;
      }

      id = R.id.tt_go;
      MaterialCardView ttGo = ViewBindings.findChildViewById(rootView, id);
      if (ttGo == null) {
        break missingId;
      }

      id = R.id.tt_rv;
      RecyclerView ttRv = ViewBindings.findChildViewById(rootView, id);
      if (ttRv == null) {
        break missingId;
      }

      id = R.id.xh_go;
      MaterialCardView xhGo = ViewBindings.findChildViewById(rootView, id);
      if (xhGo == null) {
        break missingId;
      }

      id = R.id.xh_rv;
      RecyclerView xhRv = ViewBindings.findChildViewById(rootView, id);
      if (xhRv == null) {
        break missingId;
      }

      id = R.id.zx_go;
      MaterialCardView zxGo = ViewBindings.findChildViewById(rootView, id);
      if (zxGo == null) {
        break missingId;
      }

      id = R.id.zx_rv;
      RecyclerView zxRv = ViewBindings.findChildViewById(rootView, id);
      if (zxRv == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and srl hold the same object.
      return new FragmentXjOneBinding((SmartRefreshLayout) rootView, crdmGo, crdmRv, linear, rmGo,
          rmRv, srl, tpGo, tpRv, ttGo, ttRv, xhGo, xhRv, zxGo, zxRv);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 75).concat(missingId1));
  }

  /**
   * Each pair of characters becomes one byte, then a running XOR is undone. The key is folded to
   * 75 ^ 0x18 = 0x53, and the first byte is XORed with 0x72. Each later byte is XORed with the
   * previous output and 0x53. Traced on bytes {0x72, 0x00}: the first becomes 0x00, and the second
   * becomes 0x00 ^ 0x00 ^ 0x53 = 0x53.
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
      key = (byte)(key ^ 0x18);
      j = (byte)(bytes[0] ^ 0x72);
      bytes[0] = (byte)j;
      for (int k = 1; k < length; k++) {
        // j carries the previous output byte, so every result depends on all the bytes before it.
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
