/*
 * Binds the item_hot_tool layout. Its root is a MaskableFrameLayout holding an image, a
 * MaterialCardView named layout and two text views. inflate creates the tree and passes it to
 * bind. bind resolves image, layout, subTitle and title in that order and stops at the first that
 * is absent, throwing a NullPointerException with that id's resource name appended to a prefix
 * from stringDecrypt. Only a fully resolved tree reaches the private constructor, so the public
 * fields are never null.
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
import com.google.android.material.carousel.MaskableFrameLayout;

public final class ItemHotToolBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemHotToolBinding(@NonNull MaskableFrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView layout, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the view is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hot_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The labeled block acts as a single exit: any break skips construction and jumps to the
      // exception, with id holding the last id tried.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to MaskableFrameLayout fails with ClassCastException if the layout's root
      // element has another type.
      return new ItemHotToolBinding((MaskableFrameLayout) rootView, image, layout, subTitle, title);
    }
    // getResourceName turns the failing numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
45).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR.
  public static String stringDecrypt(String encryptedStr, int key) {
    try {
      // 45 XOR 0x35 gives 0x18, the chain key k.
      int keyLen = key ^ 0x35;
      int txtLen = encryptedStr.length() / 2;
      char[] charSet = encryptedStr.toCharArray();
      byte[] encryptedBytes = new byte[txtLen];
      byte[] decryptedBytes = new byte[txtLen];
      for (int i = 0; i < txtLen; i++) {
        // Two characters form one byte: the first supplies the high four bits, shifted left by 4,
        // and the second supplies the low four.
        encryptedBytes[i] = (byte)(("".indexOf(charSet[2 * i]) << 4) | ("".indexOf(charSet[2 * i + 1])));
      }
      byte k = (byte) (keyLen);
      // The fixed mask 0x1a applies only to the first byte.
      decryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x1a);
      for (int i = 1; i < txtLen; i++) {
        byte cipher = encryptedBytes[i];
        // With k 0x18, a previous byte 0x30 and cipher 0x02, the result is 0x30 ^ 0x02 ^ 0x18 =
        // 0x2a.
        byte plain = ((byte)(decryptedBytes[i - 1] ^ cipher ^ k));
        decryptedBytes[i] = plain;
      }
      return new String(decryptedBytes,"");
    } catch (Exception e) {
      // Decoding errors are printed, not rethrown, and a fallback string is returned.
      e.printStackTrace();
      return "";
    }
  }
}
