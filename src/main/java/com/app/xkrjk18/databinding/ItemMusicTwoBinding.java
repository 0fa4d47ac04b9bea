/*
 * Wraps the item_music_two layout in an object holding its card root plus four children: content
 * and name texts, an inner icon card and an image. The inflate overloads inflate the layout and
 * call bind, which looks up content, iconCard, image and name in that order and builds the
 * instance only when all are found. The first missing child stops the lookups and bind throws
 * NullPointerException ending in its resource name, with stringDecrypt providing the preceding
 * text. The fields are final and set once in the private constructor.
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

public final class ItemMusicTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemMusicTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the child is added explicitly below; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_music_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block to the shared throw after it.
    missingId: {
      // Cast first, so a non-card root raises ClassCastException before any child lookup.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // id tracks the current lookup so the error can name the view that was missing.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemMusicTwoBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          name);
    }
    // For example, content found but icon_card missing leaves id at R.id.icon_card, and image and
    // name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 19).concat(missingId));
  }
  // Decodes a hex string, then undoes a chained XOR keyed by the given seed.
  public static String stringDecrypt(String str, int psdHash) {
      try {
          int byteCount = str.length() / 2;
          char[] chars = str.toCharArray();
          byte[] bytes = new byte[byteCount];
          for (int index = 0; index < byteCount; index++) {
              // One byte per character pair, high nibble from the first character's lookup-string
              // position.
              byte firstHalf = (byte) ("".indexOf(chars[index * 2]) << 4);
              byte secondHalf = (byte) "".indexOf(chars[index * 2 + 1]);
              bytes[index] = (byte) (firstHalf | secondHalf);
          }
          // Seed 19 gives key 0x13 ^ 0x16 = 0x05.
          byte psdHashCode = (byte) (psdHash ^ 0x16);
          byte xorResult = (byte) (bytes[0] ^ 0x60);
          bytes[0] = xorResult;
          // Each byte chains on the previous result: inputs 0x01, 0x02 give 0x01 ^ 0x60 = 0x61,
          // then 0x61 ^ 0x02 ^ 0x05 = 0x66.
          for (int index = 1; index < byteCount; index++) {
              xorResult = (byte) (xorResult ^ bytes[index] ^ psdHashCode);
              bytes[index] = xorResult;
          }
          String result = new String(bytes, "");
          return result;
      } catch (Exception e) {
          // Decode failures are printed and yield an empty string, so the caller's throw still
          // happens.
          e.printStackTrace();
          return "";
      }
  }
}
