/*
 * Binds the item_zbhz_one layout, whose card root contains a nested card, an image and two text
 * views, to typed fields. The inflate overloads create the view hierarchy unattached, attach it to
 * the parent if requested, and delegate to bind. bind finds the four children in order and updates
 * missingId before each lookup. It returns only when all four are present; otherwise it throws a
 * NullPointerException ending with the resource name of the first missing id.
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

public final class ItemZbhzOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  private ItemZbhzOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so the
    // root view rather than the parent is bound.
    View root = inflater.inflate(R.layout.item_zbhz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhzOneBinding bind(@NonNull View rootView) {
    // The lookups are nested, so they stop at the first null. missingId then names exactly that
    // view; for example, if cardView and image are found but position is not, it holds
    // R.id.position.
    int missingId = R.id.cardView;
    // cardView is looked up among the root's descendants, so it is a different view from the root
    // card stored in rootView.
    MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
    if (cardView != null) {
      missingId = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image != null) {
        missingId = R.id.position;
        AppCompatTextView position = ViewBindings.findChildViewById(rootView, R.id.position);
        if (position != null) {
          missingId = R.id.text;
          AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
          if (text != null) {
            // Casting the root requires the layout root to be a MaterialCardView; it is reached
            // only after all four children were found.
            return new ItemZbhzOneBinding((MaterialCardView) rootView, cardView, image, position, text);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    // The message is the prefix from stringDecrypt with the missing view's resource name appended.
    throw new NullPointerException(stringDecrypt("", 101).concat(resourceName));
  }


  // Decodes a hex-encoded string that was obfuscated with a chained XOR.
  public static  String stringDecrypt(String input, int key) {
    try {
      int dataLength = input.length() / 2;
      char[] hexChars = input.toCharArray();
      byte[] data = new byte[dataLength];
      for (int i = 0; i < dataLength; i++) {
        int index = i * 2;
        // The two characters at positions 2i and 2i+1 are turned into the high and low nibble of
        // byte i by their index in a lookup string.
        data[i] = (byte) (((("").indexOf(hexChars[index])) << 4) | (("").indexOf(hexChars[index + 1])));
      }

      byte xorY = (byte) (key ^ 0x37);

      // The first byte uses a fixed mask of its own, and the result seeds the chain for every
      // later byte.
      byte prev = (byte) (data[0] ^ 0x3d);
      data[0] = prev;
      for (int i = 1; i < dataLength; i++) {
        prev = (byte) ((data[i]) ^ prev ^ xorY);
        data[i] = prev;
      }
      return new String(data, "");
    } catch(Exception ex){
      // A failure anywhere in decoding is printed here, and the method returns an empty string
      // after the catch.
      ex.printStackTrace();
    }
    return "";
  }



}
