/*
 * Binds the item_hot_search layout: a MaterialCardView root holding two text views, hot and text.
 * inflate builds the tree and delegates to bind. bind looks up both children by id, in that order,
 * and returns a binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing id, with a prefix taken from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView hot;

  @NonNull
  public final AppCompatTextView text;

  private ItemHotSearchBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView hot,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.hot = hot;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a given parent only supplies layout
    // params, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // hot is checked before text, so if both are absent the exception names hot.
      id = R.id.hot;
      AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemHotSearchBinding((MaterialCardView) rootView, hot, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
110).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR.
  public static String stringDecrypt(String encryptedStr, int key) {
    try {
      // 110 XOR 0x07 gives 0x69, the k used for every byte after the first.
      int keyLen = key ^ 0x07;
      int txtLen = encryptedStr.length() / 2;
      char[] charSet = encryptedStr.toCharArray();
      byte[] encryptedBytes = new byte[txtLen];
      byte[] decryptedBytes = new byte[txtLen];
      for (int i = 0; i < txtLen; i++) {
        encryptedBytes[i] = (byte)(("".indexOf(charSet[2 * i]) << 4) | ("".indexOf(charSet[2 * i + 1])));
      }
      byte k = (byte) (keyLen);
      // The first byte uses the fixed mask 0x6b, and later bytes chain off it, so a wrong first
      // byte corrupts the whole result.
      decryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x6b);
      for (int i = 1; i < txtLen; i++) {
        byte cipher = encryptedBytes[i];
        // With k 0x69, a previous byte 0x20 and cipher 0x05, the result is 0x20 ^ 0x05 ^ 0x69 =
        // 0x4c.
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
