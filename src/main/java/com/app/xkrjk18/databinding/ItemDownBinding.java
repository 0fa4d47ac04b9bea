/*
 * Binds the item_down layout: a card root holding a button, an icon card with an image, a linear
 * progress indicator and three text views. inflate creates the hierarchy, may attach it, and
 * passes it to bind. bind looks up the seven children in a fixed order and builds an immutable
 * holder. The first child not found stops the lookups and is named in a NullPointerException whose
 * prefix comes from stringDecrypt.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemDownBinding implements ViewBinding {
  /**
   * Same object as cardview, because bind passes the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView fileSize;

  /**
   * A card nested below the root, distinct from cardview, which is the root itself.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView speed;

  private ItemDownBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView fileSize,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView speed) {
    this.rootView = rootView;
    this.button = button;
    this.cardview = cardview;
    this.fileSize = fileSize;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.progressBar = progressBar;
    this.speed = speed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, and the addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // id holds the ID being looked up. Lookups run button, fileSize, icon_card, imageview1, name,
    // progressBar, speed, so a layout lacking both name and speed reports name.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast comes after the button lookup. A root that is not a card and also lacks a button
      // therefore reports the missing button instead of throwing a ClassCastException.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.fileSize;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // The layout ID icon_card feeds the iconCard field.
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as cardview.
      return new ItemDownBinding((MaterialCardView) rootView, button, cardview, fileSize, iconCard,
          imageview1, name, progressBar, speed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 31).concat(missingId));
  }

    /**
     * Pairs of characters become bytes, then byte 0 is XORed with 64 and each later byte with its
     * transformed predecessor and key ^ 101, which is 122 for key 31. On any exception the trace
     * is printed and an empty string returned.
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
            byte b = (byte) (key ^ 101);
            bytes[0] = (byte) (bytes[0] ^ 64);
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
