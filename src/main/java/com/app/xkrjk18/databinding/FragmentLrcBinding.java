/*
 * Binds the fragment_lrc layout, whose ConstraintLayout root holds one LrcView. Both inflate
 * overloads inflate the layout and hand the root to bind. bind finds the LrcView by id and builds
 * the holder, or throws a NullPointerException naming the missing resource, with a prefix produced
 * by stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

import me.wcy.lrcview.LrcView;

public final class FragmentLrcBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the view to ConstraintLayout, so another root
   * class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LrcView lrcview;

  private FragmentLrcBinding(@NonNull ConstraintLayout rootView, @NonNull LrcView lrcview) {
    this.rootView = rootView;
    this.lrcview = lrcview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps the returned view the layout root,
    // which bind expects.
    View root = inflater.inflate(R.layout.fragment_lrc, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLrcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing LrcView breaks out of this block, leaving its id in id for the message below.
    missingId: {
      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      return new FragmentLrcBinding((ConstraintLayout) rootView, lrcview);
    }
    // Resolves the id to its full resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 40).concat(missingId));
  }

  /**
   * 字符串解密
   */
  public static String stringDecrypt(String enc, int key) {
      try {
          // Two input characters make one byte, as high and low four bits looked up in a character
          // table; a trailing odd character is ignored.
          int len = enc.length()/2;
          char[] enca = enc.toCharArray();
          byte[] bs = new byte[len];
          for(int i=0;i<len;i++){
              bs[i] = (byte) (("").indexOf(enca[i*2])<<4 | ("").indexOf(enca[i*2+1]));
          }
          // With key 40 from bind, b is 40 ^ 52 = 28.
          byte b = (byte) (key^'4');
          bs[0]^='U';
          // Each byte depends on the decoded byte before it, so the order of this loop is fixed.
          for(int i=1;i<len;i++){
              bs[i]^=bs[i-1]^b;
          }
          return new String(bs,"");
      }catch (Exception e){
          // Failures are printed and swallowed; the method then returns an empty string.
          e.printStackTrace();
      }
      return "";
  }
}
