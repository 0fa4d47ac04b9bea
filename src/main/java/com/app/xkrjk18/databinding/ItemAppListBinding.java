/*
 * Wraps the views of the item_app_list layout: a card as root, with an inner card, three text
 * views, an image, a constraint container and a slanted label found beneath it. The inflate
 * methods build the layout and pass its root to bind. bind takes the outer card from the root,
 * then looks up seven descendants in a fixed order. It returns the binding only when all are
 * present; otherwise it throws with the first missing id's resource name after the text from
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;
import com.haozhang.lib.SlantedTextView;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind casts the root for it instead of searching for it.
   */
  @NonNull
  public final MaterialCardView cardview;

  /**
   * Found as a descendant by id, so it is a different view from cardview.
   */
  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final ConstraintLayout linear2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final SlantedTextView st;

  private ItemAppListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView cardview2, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView imageview1, @NonNull ConstraintLayout linear2,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
      @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview2 = cardview2;
    this.content = content;
    this.imageview1 = imageview1;
    this.linear2 = linear2;
    this.name = name;
    this.size = size;
    this.st = st;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflation is done unattached and addView is called afterwards, parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is checked.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // The lookups run in this order, and the first one that finds nothing ends the block with
      // its id kept for the message.
      id = R.id.cardview2;
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      ConstraintLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.st;
      SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      // rootView and cardview receive the same root reference.
      return new ItemAppListBinding((MaterialCardView) rootView, cardview, cardview2, content,
          imageview1, linear2, name, size, st);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 125).concat(missingId1));
  }

  /**
   * Each pair of characters is combined into one byte, and a trailing odd character is ignored.
   * The key becomes 125 ^ 0x57 = 0x2A, and the first byte is XORed with 0x54. Each later byte is
   * XORed with the previous output and 0x2A, so later bytes depend on earlier ones.
   */
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      int j = 0;
      while (j < length) {
        int k = j * 2;
        bytes[j] = (byte)(("".indexOf(chars[k]) << 4) | "".indexOf(chars[k + 1]));
        j++;
      }
      String charset = "";
      key = (byte)(key ^ 0x57);
      j = (byte)(bytes[0] ^ 0x54);
      bytes[0] = (byte)j;
      for (int k = 1; k < length; k++) {
        // Uses the already decoded previous byte, which is why the loop must run front to back.
        j = (byte)(j ^ bytes[k] ^ key);
        bytes[k] = (byte)j;
      }
      String result = new String(bytes, charset);
      return result;
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return "";
  }
}
