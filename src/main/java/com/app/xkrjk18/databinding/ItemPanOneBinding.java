/*
 * Wraps the item_pan_one layout, a card root with content and name texts, in an object of typed
 * view references. The inflate overloads inflate the layout and hand the root to bind, which finds
 * content, then name, before calling the private constructor. A missing child makes bind throw
 * NullPointerException ending in that child's resource name, after text produced by stringDecrypt.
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

public final class ItemPanOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  private ItemPanOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled manually below; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.item_pan_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanOneBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out to the throw after this block.
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException before either lookup.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // id always holds the last attempted id, so the error names the missing view.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPanOneBinding((MaterialCardView) rootView, cardview, content, name);
    }
    // If content is missing, name is never searched and the message ends with R.id.content's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 69).concat(missingId));
  }
  // Decodes a hex string, then undoes a chained XOR keyed by the given seed.
  public static String stringDecrypt(String str, int psdHash) {
      try {
          int byteCount = str.length() / 2;
          char[] chars = str.toCharArray();
          byte[] bytes = new byte[byteCount];
          for (int index = 0; index < byteCount; index++) {
              // Two characters per byte, high nibble from the first character's lookup-string
              // position.
              byte firstHalf = (byte) ("".indexOf(chars[index * 2]) << 4);
              byte secondHalf = (byte) "".indexOf(chars[index * 2 + 1]);
              bytes[index] = (byte) (firstHalf | secondHalf);
          }
          // Seed 69 gives key 0x45 ^ 0x22 = 0x67.
          byte psdHashCode = (byte) (psdHash ^ 0x22);
          byte xorResult = (byte) (bytes[0] ^ 0x69);
          bytes[0] = xorResult;
          // Inputs 0x01, 0x02 give 0x01 ^ 0x69 = 0x68, then 0x68 ^ 0x02 ^ 0x67 = 0x0D; each byte
          // depends on the one before.
          for (int index = 1; index < byteCount; index++) {
              xorResult = (byte) (xorResult ^ bytes[index] ^ psdHashCode);
              bytes[index] = xorResult;
          }
          String result = new String(bytes, "");
          return result;
      } catch (Exception e) {
          // Decode errors are printed and an empty string is returned.
          e.printStackTrace();
          return "";
      }
  }
}
