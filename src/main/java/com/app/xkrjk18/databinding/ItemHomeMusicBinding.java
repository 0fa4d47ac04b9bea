/*
 * Binds the item_home_music layout, a MaterialCardView root with artist and name text, an icon
 * card, an image and a MaterialButton, to typed fields. inflate inflates the layout and passes the
 * root to bind. bind looks up five children by id, and stores the root itself as cardview. If any
 * lookup fails, bind throws a NullPointerException naming the missing id after a prefix from
 * stringDecrypt.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeMusicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView artist;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeMusicBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView artist, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull MaterialButton more, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.artist = artist;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without adding it; the addView below attaches it on request.
    View root = inflater.inflate(R.layout.item_home_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.artist;
      AppCompatTextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      // cardview is not looked up by id: it is the root cast directly, so cardview and getRoot()
      // are the same object. A root that is not a MaterialCardView throws a ClassCastException
      // here, before the remaining lookups.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // id is updated before each lookup so that, after a break, the throw below names exactly the
      // view that failed.
      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // artist, icon_card, image, more and name have all been found non-null by this point; only
      // the first missing one is ever reported.
      return new ItemHomeMusicBinding((MaterialCardView) rootView, artist, cardview, iconCard,
          image, more, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by a resource name such as
    // "com.app.main:id/more".
    throw new NullPointerException(stringDecrypt("",56).concat(missingId));
  }
  // Turns pairs of characters into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String inputString, int key) {
        try {
            // Integer division drops an odd trailing character. Input shorter than two characters
            // makes byteArray[0] below throw, and the catch handles it.
            int byteCount = inputString.length() / 2;
            char charArray[] = inputString.toCharArray();
            byte byteArray[] = new byte[byteCount];
            int i = 0;
            while (i < byteCount) {
                int charIndex = i * 2;
                byteArray[i] = (byte) (("".indexOf(charArray[charIndex])<<4)|"".indexOf(charArray[charIndex + 1]));
                i++;
            }
           // With the key 56 that bind passes, keyByte is 56 ^ 50 = 10.
           byte keyByte = (byte) (key ^ 50);
            // The first byte is XORed only with 31, and it seeds the chain for every later byte.
            byteArray[0] = (byte) (byteArray[0] ^ 31);
            int j = 1;
            while (j < byteCount) {
                // Each byte is XORed with keyByte and with the previous byte as already decoded,
                // so the order of the loop matters.
                byteArray[j] = (byte) ((byteArray[j] ^ keyByte) ^ byteArray[j - 1]);
                j++;
            }
            return new String(byteArray, "");
        }
        catch (Exception e) {
           // Any exception is printed and an empty string is returned rather than thrown.
           e.printStackTrace();
            return "";
        }
   }
}
