/*
 * Gives typed access to the views of the item_wallpaper_three layout, whose root is a card holding
 * one image view. Both inflate overloads inflate the layout unattached and can add it to the
 * parent; they then pass the root to bind, so bind builds every instance. If the image child is
 * absent, bind throws a NullPointerException whose message ends with that id's resource name.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWallpaperThreeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallpaperThreeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, and any attaching is
    // done below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallpaper_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperThreeBinding bind(@NonNull View rootView) {
    // Assumes the layout root is a MaterialCardView; a root of any other type throws
    // ClassCastException here.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException(stringDecrypt("", 83).concat(resourceName));
    }

      // The root is passed twice, so getRoot() and cardview1 return the same view.
      return new ItemWallpaperThreeBinding(cardview1, cardview1, image);
  }


  // Decodes a hex-encoded string that was obfuscated with a chained XOR.
  public static  String stringDecrypt(String input, int key) {
    try {
      int dataLength = input.length() / 2;
      char[] hexChars = input.toCharArray();
      byte[] data = new byte[dataLength];
      for (int i = 0; i < dataLength; i++) {
        int index = i * 2;
        // Each character of a pair is looked up by its position in a lookup string. The first
        // character gives the high four bits and the second gives the low four.
        data[i] = (byte) (((("").indexOf(hexChars[index])) << 4) | (("").indexOf(hexChars[index + 1])));
      }

      byte xorY = (byte) (key ^ 0x18);

      byte prev = (byte) (data[0] ^ 0x1e);
      data[0] = prev;
      for (int i = 1; i < dataLength; i++) {
        // Each byte is unmasked with the byte decoded just before it and with xorY, so decoding
        // has to run in order from the first byte.
        prev = (byte) ((data[i]) ^ prev ^ xorY);
        data[i] = prev;
      }
      return new String(data, "");
    } catch(Exception ex){
      ex.printStackTrace();
    }
    return "";
  }


}
