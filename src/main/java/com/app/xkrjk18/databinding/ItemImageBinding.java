/*
 * Binds item_image, a MaterialCardView root holding one image view. inflate builds the tree and
 * calls bind, which takes cardview1 from the root itself and looks up only the image by id. If the
 * image is missing, bind throws a NullPointerException with that id's resource name appended to a
 * prefix from stringDecrypt.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the explicit addView below handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step cannot break to the missing-id
      // branch; a non-card root throws ClassCastException.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when the image lookup succeeded.
      return new ItemImageBinding((MaterialCardView) rootView, cardview1, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
51).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR.
  public static String stringDecrypt(String encryptedStr, int key) {
    try {
      // 51 XOR 0x2c gives 0x1f, used as k after the first byte.
      int keyLen = key ^ 0x2c;
      int txtLen = encryptedStr.length() / 2;
      char[] charSet = encryptedStr.toCharArray();
      byte[] encryptedBytes = new byte[txtLen];
      byte[] decryptedBytes = new byte[txtLen];
      for (int i = 0; i < txtLen; i++) {
        encryptedBytes[i] = (byte)(("".indexOf(charSet[2 * i]) << 4) | ("".indexOf(charSet[2 * i + 1])));
      }
      byte k = (byte) (keyLen);
      // The first byte uses the fixed mask 0x32.
      decryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x32);
      for (int i = 1; i < txtLen; i++) {
        byte cipher = encryptedBytes[i];
        // With k 0x1f, a previous byte 0x40 and cipher 0x03, the result is 0x40 ^ 0x03 ^ 0x1f =
        // 0x5c.
        byte plain = ((byte)(decryptedBytes[i - 1] ^ cipher ^ k));
        decryptedBytes[i] = plain;
      }
      return new String(decryptedBytes,"");
    } catch (Exception e) {
      // Failures are printed and swallowed, and a fallback string is returned.
      e.printStackTrace();
      return "";
    }
  }
}
