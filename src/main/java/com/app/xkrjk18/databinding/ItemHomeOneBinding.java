/*
 * Gives typed access to the views of the item_home_one layout, a MaterialCardView root holding two
 * AppCompatTextViews and an AppCompatImageView. Both inflate overloads inflate that layout and
 * pass the root to bind, which can also wrap a view inflated elsewhere. bind looks up each child
 * once and, if one is absent, throws a NullPointerException whose text is a stringDecrypt prefix
 * followed by the missing resource name.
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

public final class ItemHomeOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same view as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params. Attaching happens in
    // the next step, which calls addView on parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the resource being
    // searched, so the exception below names the first missing child. Lookups run in the order
    // content, icon, name.
    missingId: {
      // A root that is not a MaterialCardView fails here with a ClassCastException before any
      // child is searched.
      MaterialCardView cardview = (MaterialCardView) rootView;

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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHomeOneBinding((MaterialCardView) rootView, cardview, content, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",62).concat(missingId));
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
      // The mask is the seed XOR 120, so the seed 62 passed from bind gives 62 ^ 120 = 70.
      byte mask = (byte)(seed ^ 120);
      byte current = (byte)(bytes[0] ^ 124);
      bytes[0] = current;
      for (int position = 1; position < length; position++) {
      // Each output byte is XORed with the previous output byte, so one bad input byte corrupts
      // every byte after it.
      current = (byte)(current ^ bytes[position] ^ mask);
      bytes[position] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception is only printed, and the method then returns an empty string instead of
      // throwing.
      e.printStackTrace();
    }
    return "";
  }
}
