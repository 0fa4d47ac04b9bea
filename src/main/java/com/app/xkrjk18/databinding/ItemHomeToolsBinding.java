/*
 * Binds the item_home_tools layout, a MaterialCardView root with a nested card and one
 * AppCompatImageView. Both inflate overloads end in bind, which needs exactly two child lookups to
 * succeed and otherwise throws a NullPointerException naming the absent resource, with a prefix
 * from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeToolsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  /**
   * This is a card nested under the root. It is distinct from cardview, which is the root cast to
   * its own type.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  private ItemHomeToolsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params only and attached by hand afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon_card, then imageview1. A null from either breaks out with id naming it.
    missingId: {
      // A root of any other class throws a ClassCastException here, before the labelled error path
      // can run.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      return new ItemHomeToolsBinding((MaterialCardView) rootView, cardview, iconCard, imageview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error reports the full resource name from getResourceName, not the numeric id, after the
    // decoded prefix.
    throw new NullPointerException(stringDecrypt("",54).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived mask.
  public static String stringDecrypt(String encoded, int seed) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
      bytes[index] = (byte)("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
      }
      // With the seed 54 from bind, the mask is 54 ^ 25 = 47.
      byte mask = (byte)(seed ^ 25);
      byte current = (byte)(bytes[0] ^ 107);
      bytes[0] = current;
      for (int position = 1; position < length; position++) {
      // Each byte is XORed with the previous decoded byte and the mask, so decoding must go
      // strictly left to right.
      current = (byte)(current ^ bytes[position] ^ mask);
      bytes[position] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Failures are printed rather than thrown, and execution falls through to the empty-string
      // return.
      e.printStackTrace();
    }
    return "";
  }
}
