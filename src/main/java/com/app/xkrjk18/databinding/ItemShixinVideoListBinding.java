/*
 * Binds a video list item that shows a card, an image, a position label and a text label. inflate
 * creates the view tree from its layout and, when asked, adds it to a parent before delegating to
 * bind. bind resolves the four children by id beneath the root card and builds the holder from
 * them. A missing child makes bind throw with that child's resource name appended to a prefix.
 * stringDecrypt produces that prefix from an encoded string and a key.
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

public final class ItemShixinVideoListBinding implements ViewBinding {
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

  private ItemShixinVideoListBinding(@NonNull MaterialCardView rootView,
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
  public static ItemShixinVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShixinVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly. addView needs a non-null parent, so callers passing true must supply one.
    View root = inflater.inflate(R.layout.item_shixin_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShixinVideoListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order cardView, image, position, text. The id left in id when the
    // block is exited is the first absent one, and that is the id reported.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // position and text are both AppCompatTextView, so only the order of these arguments keeps
      // each field bound to its own id.
      return new ItemShixinVideoListBinding((MaterialCardView) rootView, cardView, image, position,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",92).concat(missingId));
  }
  public static String stringDecrypt(String enString, int key) {
    String deString = "";
    try {
      // Only whole character pairs are read; an odd trailing character is dropped by the integer
      // division.
      int length = enString.length() / 2;
      char[] chars = enString.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
      }
      // For the key 92 used by bind, decryptKey is 92 ^ 82 = 14. Byte 0 is XORed with 41, and each
      // following byte with the decoded byte before it and 14.
      byte decryptKey = (byte) (key ^ 82);
      byte temp = (byte) (41 ^ bytes[0]);
      bytes[0] = temp;
      for (int i = 1; i < length; i++) {
        temp = (byte) (temp ^ bytes[i] ^ decryptKey);
        bytes[i] = temp;
      }
      // Any exception while decoding, including from the charset lookup, is printed and caught.
      // The method then returns the value deString started with instead of failing.
      deString = new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return deString;
  }
}
