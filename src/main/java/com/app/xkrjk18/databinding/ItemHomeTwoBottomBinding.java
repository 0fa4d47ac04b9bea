/*
 * Holds typed references to the views of the item_home_two_bottom layout, whose root is a
 * MaterialCardView. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child by id and only then calls the private constructor, so every public field is
 * set once and is never null. If a required child cannot be found, bind throws a
 * NullPointerException whose message ends with that id's resource name, after a prefix produced by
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHomeTwoBottomBinding implements ViewBinding {
  /**
   * The same object as cardview1; getRoot returns it, typed as the card rather than as a plain
   * View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private ItemHomeTwoBottomBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull MaterialCardView go,
      @NonNull ChipGroup group, @NonNull MaterialCardView groupCard,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView image,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.go = go;
    this.group = group;
    this.groupCard = groupCard;
    this.icon = icon;
    this.image = image;
    this.img = img;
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
  public static ItemHomeTwoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view, and attaching
    // is then done explicitly below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_two_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // cardview1 is the root card itself, so it needs no lookup and has no missing-id branch; a
      // root of any other view type fails here with ClassCastException.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      // id is assigned before each lookup so that, when a lookup returns null and the block is
      // left, id still holds the view that was absent.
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

      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // Reached only when all eight child lookups succeeded; the root is passed twice, once as
      // rootView and once as cardview1.
      return new ItemHomeTwoBottomBinding((MaterialCardView) rootView, cardview1, go, group,
          groupCard, icon, image, img, subTitle, text, title);
    }
    // Turns the id left by the failed lookup into its resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
102).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR.
  public static String stringDecrypt(String encryptedStr, int key) {
    try {
      // 102 XOR 0x52 gives 0x34, so every byte after the first is also XORed with 0x34.
      int keyLen = key ^ 0x52;
      int txtLen = encryptedStr.length() / 2;
      char[] charSet = encryptedStr.toCharArray();
      byte[] encryptedBytes = new byte[txtLen];
      byte[] decryptedBytes = new byte[txtLen];
      // Each output byte comes from two input characters, high nibble first; a trailing odd
      // character is ignored because txtLen rounds down.
      for (int i = 0; i < txtLen; i++) {
        encryptedBytes[i] = (byte)(("".indexOf(charSet[2 * i]) << 4) | ("".indexOf(charSet[2 * i + 1])));
      }
      byte k = (byte) (keyLen);
      // The first byte has no predecessor, so it is XORed with the fixed 0x70 instead of the
      // chain.
      decryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x70);
      for (int i = 1; i < txtLen; i++) {
        byte cipher = encryptedBytes[i];
        // Each plain byte depends on the previous plain byte, so bytes must be decoded in order;
        // with k 0x34, a previous byte 0x41 and cipher 0x10 give 0x41 ^ 0x10 ^ 0x34 = 0x65.
        byte plain = ((byte)(decryptedBytes[i - 1] ^ cipher ^ k));
        decryptedBytes[i] = plain;
      }
      return new String(decryptedBytes,"");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
