/*
 * Gives typed access to the item_home_two layout: a MaterialCardView root with two nested cards, a
 * ChipGroup, an image view and three text views. inflate creates the tree, attaching it to a
 * parent only when asked, then hands it to bind. bind resolves seven children by id in a fixed
 * order and fails on the first one missing with a NullPointerException that carries the resource
 * name after a prefix from stringDecrypt.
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
import com.google.android.material.chip.ChipGroup;

public final class ItemHomeTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view itself, cast in bind, not a child card.
   */
  @NonNull
  public final MaterialCardView cardview1;

  /**
   * go is a MaterialCardView, not a button, so it is typed as a card.
   */
  @NonNull
  public final MaterialCardView go;

  /**
   * This is the only ChipGroup in the binding. It is found by id like the other children, and its
   * chips are not bound.
   */
  @NonNull
  public final ChipGroup group;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Despite its name, this is a MaterialCardView and not an image view. The image view is icon.
   */
  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor only stores references. All null checks happen in bind before it is called, so
   * every field is non-null.
   */
  private ItemHomeTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull MaterialCardView go,
      @NonNull ChipGroup group, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView image, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.go = go;
    this.group = group;
    this.icon = icon;
    this.image = image;
    this.subTitle = subTitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done manually so that
    // attachToParent decides it. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run go, group, icon, image, subTitle, text, title. Breaking out leaves id on the
    // failed one, so only the first missing view is reported even if later ones are also absent.
    missingId: {
      // The root must be a MaterialCardView, or a ClassCastException is thrown before any lookup.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once via cardview1, which is the same object.
      return new ItemHomeTwoBinding((MaterialCardView) rootView, cardview1, go, group, icon, image,
          subTitle, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its resource name, and the decoded prefix is put in front of
    // it to form the exception text.
    throw new NullPointerException(stringDecrypt("",27).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived mask.
  public static String stringDecrypt(String encoded, int seed) {
    // Everything is wrapped so that any decoding failure ends in the catch below instead of
    // reaching the caller.
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
      bytes[index] = (byte)("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
      }
      // The seed 27 from bind gives a mask of 27 ^ 105 = 114.
      byte mask = (byte)(seed ^ 105);
      // The first byte uses the constant 87 alone, and it seeds the chain for the rest.
      byte current = (byte)(bytes[0] ^ 87);
      bytes[0] = current;
      for (int position = 1; position < length; position++) {
      // Each later byte is the previous decoded byte XOR this input byte XOR the mask, written
      // back in place.
      current = (byte)(current ^ bytes[position] ^ mask);
      bytes[position] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // After printing the stack trace, control falls through to return an empty string.
      e.printStackTrace();
    }
    return "";
  }
}
