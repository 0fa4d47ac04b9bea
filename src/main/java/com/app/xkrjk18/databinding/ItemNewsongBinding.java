/*
 * Wraps the item_newsong layout in typed references to its card root and four children: an icon
 * card, an image, the listencnt button and a name text. The inflate overloads inflate the layout
 * and pass the root to bind, which resolves the children in that order and constructs the instance
 * only if every one exists. A missing child ends the lookups and bind throws NullPointerException
 * ending in that child's resource name, prefixed by text from stringDecrypt.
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

public final class ItemNewsongBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton listencnt;

  @NonNull
  public final AppCompatTextView name;

  private ItemNewsongBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull MaterialButton listencnt, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.listencnt = listencnt;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the view is added separately below when requested, and
    // a null parent there fails in addView.
    View root = inflater.inflate(R.layout.item_newsong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsongBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here, jumping past the return to the throw.
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException, not the
      // missing-id error.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // id is updated before every lookup so the thrown message can name the view that was
      // missing.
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

      id = R.id.listencnt;
      MaterialButton listencnt = ViewBindings.findChildViewById(rootView, id);
      if (listencnt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNewsongBinding((MaterialCardView) rootView, cardview, iconCard, image,
          listencnt, name);
    }
    // For example, a missing listencnt leaves id at R.id.listencnt after icon_card and image were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 91).concat(missingId));
  }
  // Decodes a hex string, then undoes a chained XOR keyed by the given seed.
  public static String stringDecrypt(String str, int psdHash) {
      try {
          int byteCount = str.length() / 2;
          char[] chars = str.toCharArray();
          byte[] bytes = new byte[byteCount];
          for (int index = 0; index < byteCount; index++) {
              // Each pair of characters becomes one byte, high nibble from the first character's
              // position in the lookup string.
              byte firstHalf = (byte) ("".indexOf(chars[index * 2]) << 4);
              byte secondHalf = (byte) "".indexOf(chars[index * 2 + 1]);
              bytes[index] = (byte) (firstHalf | secondHalf);
          }
          // Seed 91 gives key 0x5B ^ 0x29 = 0x72.
          byte psdHashCode = (byte) (psdHash ^ 0x29);
          byte xorResult = (byte) (bytes[0] ^ 0x47);
          bytes[0] = xorResult;
          // Inputs 0x01, 0x02 give 0x01 ^ 0x47 = 0x46, then 0x46 ^ 0x02 ^ 0x72 = 0x36; order
          // matters because each step uses the last output.
          for (int index = 1; index < byteCount; index++) {
              xorResult = (byte) (xorResult ^ bytes[index] ^ psdHashCode);
              bytes[index] = xorResult;
          }
          String result = new String(bytes, "");
          return result;
      } catch (Exception e) {
          // Any decode exception is printed and an empty string returned.
          e.printStackTrace();
          return "";
      }
  }
}
