/*
 * Binds the item_home_one_tool layout, a MaterialCardView root holding two text views, an image
 * view and a ConstraintLayout. Inflation always goes through bind, which resolves the four
 * children by id and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find. The message prefix comes from this class's own
 * stringDecrypt, which uses its own seed and constants.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeOneToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view again, not a nested card, because bind casts rootView into it.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This is the only bound container, a ConstraintLayout found by the id music_back anywhere below
   * the root.
   */
  @NonNull
  public final ConstraintLayout musicBack;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneToolBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout musicBack,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.icon = icon;
    this.musicBack = musicBack;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added afterwards with addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, icon, music_back, name. id always holds the id of the lookup being
    // tried, so a break leaves it pointing at the absent view.
    missingId: {
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.music_back;
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHomeOneToolBinding((MaterialCardView) rootView, card, content, icon, musicBack,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the error text, and the
    // decoded prefix is joined in front of it.
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived mask.
  public static String stringDecrypt(String encoded, int seed) {
    // Any exception thrown inside this block, including one from the charset lookup or from
    // indexing the arrays, is caught below.
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
      bytes[index] = (byte)("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
      }
      // For the seed 108 used by bind, the mask is 108 ^ 121 = 21.
      byte mask = (byte)(seed ^ 121);
      // The first byte is XORed only with the constant 19 and not with the mask, because there is
      // no earlier byte to chain from.
      byte current = (byte)(bytes[0] ^ 19);
      bytes[0] = current;
      for (int position = 1; position < length; position++) {
      // From the second byte on, each byte is XORed with the previous decoded byte and with the
      // mask, then stored back in place.
      current = (byte)(current ^ bytes[position] ^ mask);
      bytes[position] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
