/*
 * Binds the item_banner layout, a RelativeLayout root around a card holding an image and a title,
 * to typed fields. inflate builds the views and defers to bind, which finds the three children by
 * id in order and throws, naming the first missing id, when one is absent.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView title;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatImageView imageview1, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageview1 = imageview1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater uses parent only for layout parameters; the explicit
    // addView then attaches the returned root when requested.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go card, image, title, and id is updated before each one, so a break leaves the
    // failing id in place for the message.
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout root is cast only after all three children are found, and it has no
      // separate public field.
      return new ItemBannerBinding((RelativeLayout) rootView, cardview, imageview1, title);
    }
    // getResourceName turns the numeric id into its full name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        52).concat(missingId));
  }

  /**
   * Parses character pairs into bytes through a lookup string, XORs the first byte with a fixed
   * value, and links each later byte to the previous result and a mask derived from key. Errors
   * are printed and replaced by the literal fallback.
   */
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length=encoded.length()/2;
      char[] chars=encoded.toCharArray();
      byte[] bytes=new byte[length];
      for (int i=0;i<length;i++) {
        bytes[i]=(byte)("".indexOf(chars[i*2])<<4|"".indexOf(chars[i*2+1]));
      }
      byte mask=(byte)(key^1),current=(byte)(bytes[0]^56);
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
