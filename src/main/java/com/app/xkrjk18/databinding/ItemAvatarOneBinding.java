/*
 * Binds the item_avatar_one layout, whose root card also serves as cardview1, to typed fields for
 * an inner card, an image and a text view. inflate creates the views and bind resolves each child
 * by id, stopping at the first one that is missing. The exception it throws names that id after a
 * decoded prefix.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAvatarOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemAvatarOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.cardview1 = cardview1;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent only contributes layout
    // parameters when attachToParent is false.
    View root = inflater.inflate(R.layout.item_avatar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card lookup runs first, so a missing card is reported even when the root would also
      // fail the cast below.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // cardview1 is the root itself, cast rather than searched, since findChildViewById only
      // looks below the root; it is the same object as rootView.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemAvatarOneBinding((MaterialCardView) rootView, card, cardview1, image, text);
    }
    // This point is reached only after a break, with id holding whichever of card, image or text
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        82).concat(missingId));
  }

  /**
   * Each pair of characters gives one byte from two lookup-string indexes. The bytes are then
   * unchained, each result feeding the next XOR together with a mask computed from key. Exceptions
   * are swallowed after being printed, and the literal fallback is returned.
   */
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length=encoded.length()/2;
      char[] chars=encoded.toCharArray();
      byte[] bytes=new byte[length];
      for (int i=0;i<length;i++) {
        bytes[i]=(byte)("".indexOf(chars[i*2])<<4|"".indexOf(chars[i*2+1]));
      }
      byte mask=(byte)(key^43),current=(byte)(bytes[0]^50);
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
