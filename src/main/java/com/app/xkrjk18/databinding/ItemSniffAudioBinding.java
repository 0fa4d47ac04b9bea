/*
 * Binds an audio entry layout in which content and size are Chip views, name is a text view, and
 * an image sits beside a nested icon card. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind finds all five children by id under the root card and keeps them in
 * final fields. If a child is absent, bind throws a NullPointerException with that child's
 * resource name after a prefix from stringDecrypt.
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
import com.google.android.material.chip.Chip;

public final class ItemSniffAudioBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Chip size;

  private ItemSniffAudioBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull Chip size) {
    this.rootView = rootView;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSniffAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSniffAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the explicit addView below. Passing true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.item_sniff_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSniffAudioBinding bind(@NonNull View rootView) {
    int id;
    // The search order is content, icon_card, image, name, size. Because id is set before each
    // search, it names whichever child first came back null.
    missingId: {
      id = R.id.content;
      Chip content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.size;
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed. The children only need the
      // types declared for their fields.
      return new ItemSniffAudioBinding((MaterialCardView) rootView, content, iconCard, image, name,
          size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",2).concat(missingId));
  }
  public static String stringDecrypt(String enString, int key) {
    String deString = "";
    try {
      int length = enString.length() / 2;
      char[] chars = enString.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        // The high four bits of each byte come from the first character's index in a lookup
        // string, and the low four from the second character's index.
        bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
      }
      // The key 2 from bind gives decryptKey = 2 ^ 36 = 38. Byte 0 is XORed with 31, and each
      // later byte with the byte decoded before it and 38.
      byte decryptKey = (byte) (key ^ 36);
      byte temp = (byte) (31 ^ bytes[0]);
      bytes[0] = temp;
      for (int i = 1; i < length; i++) {
        temp = (byte) (temp ^ bytes[i] ^ decryptKey);
        bytes[i] = temp;
      }
      // Exceptions during decoding are printed, and the method returns the starting value of
      // deString instead of throwing.
      deString = new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return deString;
  }
}
