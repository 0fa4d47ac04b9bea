/*
 * Binds the fragment_inform layout to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up the RecyclerView and the SmartRefreshLayout by id in a
 * fixed order. It stores them with the CoordinatorLayout root in a holder whose fields never
 * change. If either view is missing, binding stops with a NullPointerException naming that id's
 * resource, and stringDecrypt supplies the prefix of that message.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInformBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type comes from the cast in bind, so a layout with a
   * different root class fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentInformBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand afterwards. That way the
    // layout's own root, not the parent, is what reaches bind and its cast.
    View root = inflater.inflate(R.layout.fragment_inform, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // id must be reassigned before each lookup, because the error message reports whichever id
      // is current at the break.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentInformBinding((CoordinatorLayout) rootView, rv, srl);
    }
    // Turns the numeric id into its resource name, for example package:id/name, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 40).concat(missingId));
  }

  /**
   * 字符串解密
   */
  public static String stringDecrypt(String enc, int key) {
      // Reads enc in pairs of characters. Each pair gives the high and low four bits of one byte
      // through a character-table lookup, so len is half the length and an odd last character is
      // dropped.
      try {
          int len = enc.length()/2;
          char[] enca = enc.toCharArray();
          byte[] bs = new byte[len];
          for(int i=0;i<len;i++){
              bs[i] = (byte) (("").indexOf(enca[i*2])<<4 | ("").indexOf(enca[i*2+1]));
          }
          // For the key 40 passed by bind, b is 40 ^ 55 = 31. The first byte is unmasked with its
          // own constant instead.
          byte b = (byte) (key^'7');
          bs[0]^='A';
          // Must run left to right, since each byte is XORed with the already decoded byte before
          // it and with b.
          for(int i=1;i<len;i++){
              bs[i]^=bs[i-1]^b;
          }
          return new String(bs,"");
      }catch (Exception e){
          // Any exception while decoding or building the String is printed, and the method returns
          // an empty string instead of throwing.
          e.printStackTrace();
      }
      return "";
  }
}
