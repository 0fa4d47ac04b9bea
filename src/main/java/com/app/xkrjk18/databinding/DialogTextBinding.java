/*
 * Binds the dialog_text layout's two buttons, line card, title and subtitle views to final fields
 * of one holder. The inflate overloads create the view tree and delegate to bind, which finds each
 * child by id and builds the holder only when every lookup succeeds. A failed lookup ends in a
 * NullPointerException that names the missing resource after a prefix produced by stringDecrypt.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private DialogTextBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView line,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the view is added by hand
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.line;
      MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Casting assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new DialogTextBinding((MaterialCardView) rootView, button1, button2, line, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 41)
        .concat(missingId));
  }

  public static String stringDecrypt(String data, int seed) {
    try {
      // Integer division drops an odd last character; shorter than two characters leaves no bytes,
      // so bytes[0] below throws into the catch.
      final byte[] bytes = new byte[data.length() / 2];
      char[] chars = data.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1]))));
      }
      // For bind's seed 41 this gives 41 ^ 36 = 13.
      byte xor = (byte)(seed ^ 36);
      bytes[0] = (byte) (bytes[0] ^ 15);
      for (int i = 1; i < bytes.length; i++) {
        // Each output byte mixes in the one just produced, so decoding has to run left to right.
        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ xor);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
