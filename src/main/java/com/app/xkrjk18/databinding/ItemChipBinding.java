/*
 * Binds the item_chip layout, whose root view is the Chip itself, so no child lookups are needed.
 * inflate builds the view and may add it to a parent, then bind checks only for null before
 * casting and storing it.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.google.android.material.chip.Chip;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  /**
   * rootView and chip receive the same Chip, because bind passes the root for both.
   */
  private ItemChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast without error and yield a binding holding
    // null. The message comes from stringDecrypt with key 39.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 39));
    }

    // A root that is not a Chip fails here with a ClassCastException.
    return new ItemChipBinding((Chip) rootView, (Chip) rootView);
  }

    /**
     * Pairs of characters become bytes, then byte 0 is XORed with 90 and each later byte with its
     * transformed predecessor and key ^ 93, which is 122 for key 39. Any exception is printed and
     * an empty string returned.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4
                        | "".indexOf(chars[i * 2 + 1]));
            }
            byte b = (byte) (key ^ 93);
            bytes[0] = (byte) (bytes[0] ^ 90);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ b);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
