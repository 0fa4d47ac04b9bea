/*
 * Gives typed access to the item_avatar layout, a LinearLayout root holding a card, an image and
 * three text views. inflate builds the views and calls bind, which fetches all five children by id
 * before creating the binding. Here the root has no field of its own beyond rootView; it is
 * reached only through getRoot.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  private ItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardview1,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching explicit, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    int id;
    // All five children are searched under the root, none is taken from the root itself, and the
    // id of the last attempted lookup survives any break.
    missingId: {
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before
      // any wrong root type would throw ClassCastException.
      return new ItemAvatarBinding((LinearLayout) rootView, cardview1, image, txt1, txt2, txt3);
    }
    // The lookup order decides what is reported: if both txt1 and txt3 are absent, only txt1
    // appears, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        84).concat(missingId));
  }

  /**
   * Converts pairs of characters into bytes through a lookup string, then undoes a chained XOR
   * using a mask derived from key and a fixed seed for the first byte. The result is decoded with
   * the named charset, and any exception returns the fallback after printing its stack trace.
   */
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length=encoded.length()/2;
      char[] chars=encoded.toCharArray();
      byte[] bytes=new byte[length];
      for (int i=0;i<length;i++) {
        bytes[i]=(byte)("".indexOf(chars[i*2])<<4|"".indexOf(chars[i*2+1]));
      }
      byte mask=(byte)(key^91),current=(byte)(bytes[0]^23);
      bytes[0]=current;
      for (int i=1;i<length;i++) {
        current=(byte)(current^bytes[i]^mask);
        bytes[i]=current;
      }
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
