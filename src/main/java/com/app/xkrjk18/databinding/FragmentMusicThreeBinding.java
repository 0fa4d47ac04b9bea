/*
 * Binds the fragment_music_three layout, a SmartRefreshLayout root around a RecyclerView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds the RecyclerView and
 * reuses the root as srl. A missing RecyclerView ends in a NullPointerException naming its
 * resource, with the prefix produced by stringDecrypt. Here the key mask is XORed with a hex
 * constant rather than a character, but the steps match the other bindings.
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

public final class FragmentMusicThreeBinding implements ViewBinding {
  /**
   * Same object as srl, since bind passes the root twice.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMusicThreeBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentMusicThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_music_three, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the RecyclerView lookup fails, control leaves the block with its id in id.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout rootView2 = (SmartRefreshLayout) rootView;
      // The root doubles as srl, so only one lookup is needed.
      return new FragmentMusicThreeBinding(rootView2, rv, rootView2);
    }
    // Resource name of the missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * 字符串解密
   */
  public static String stringDecrypt(String enc, int key) {
      try {
          // Pairs of characters give the high and low four bits of each byte through a character
          // table; a trailing odd character is ignored.
          int len = enc.length()/2;
          char[] enca = enc.toCharArray();
          byte[] bs = new byte[len];
          for(int i=0;i<len;i++){
              bs[i] = (byte) (("").indexOf(enca[i*2])<<4 | ("").indexOf(enca[i*2+1]));
          }
          // With key 113 from bind, b is 113 ^ 31 = 110.
          byte b = (byte) (key^0x1f);
          bs[0]^='?';
          // Order matters: each byte uses the decoded byte before it as well as b.
          for(int i=1;i<len;i++){
              bs[i]^=bs[i-1]^b;
          }
          return new String(bs,"");
      }catch (Exception e){
          // The exception is printed and the method returns an empty string.
          e.printStackTrace();
      }
      return "";
  }
}
