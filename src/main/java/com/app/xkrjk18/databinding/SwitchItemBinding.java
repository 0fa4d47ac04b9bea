/*
 * Binds the switch_item layout, whose root view is itself a MaterialSwitch, so the single public
 * field and the root are the same object. inflate builds the view from R.layout.switch_item,
 * optionally attaches it, and hands it to bind, which rejects a null root and casts it.
 * stringDecrypt follows the same byte-chain scheme as the sheet binding, with different constants.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * Set to the same instance as rootView, because the layout consists of just the switch.
   */
  @NonNull
  public final MaterialSwitch color;

  private SwitchItemBinding(@NonNull MaterialSwitch rootView, @NonNull MaterialSwitch color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException, using a message built by stringDecrypt.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",49));
    }

    // Requires the root to be a MaterialSwitch, otherwise it throws ClassCastException; there are
    // no children to look up.
    MaterialSwitch color = (MaterialSwitch) rootView;

    return new SwitchItemBinding((MaterialSwitch) rootView, color);
  }
  public static String stringDecrypt(String input,int feedIdx){
    try {
      //将input转换为byte数组
      int inputByteLen=input.length()/2;
      char[] chars=input.toCharArray();
      byte[] inputBytes=new byte[inputByteLen];
      for (int i=0;i<inputByteLen;i++){
        inputBytes[i]=(byte)(("".indexOf(chars[i*2])<<(4))|(("".indexOf(chars[i*2+1]))));
      }
      // XOR with 0 leaves feedIdx unchanged, so the call above with 49 uses feed 49.
      byte feed=(byte)(feedIdx^0);
      // Here the first byte is XORed with 67; later bytes chain on the previous output byte, as in
      // the sheet binding.
      byte enc=(byte)(inputBytes[0]^67);
      inputBytes[0]=enc;
      for(int i=1;i<inputByteLen;i++){
        enc=(byte)(inputBytes[i]^feed^enc);
        inputBytes[i]=enc;
      }
      return new String(inputBytes,"");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
