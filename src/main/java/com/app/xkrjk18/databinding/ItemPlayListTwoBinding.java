/*
 * Binds one playlist item layout to typed fields. inflate loads the layout, adds it to the parent
 * only when asked, and hands the root to bind. bind finds the image, the inner card and the title
 * by id, and stores them with the root card in final fields. If a child cannot be found, bind
 * throws a NullPointerException whose message ends with that child's resource name. stringDecrypt
 * builds the leading part of that message from an encoded string and an int key.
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

public final class ItemPlayListTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView title;

  private ItemPlayListTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout parameters while the
    // adding stays under this method's control. Because of this, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break out of this block therefore leaves
    // id naming the child that was missing, and the code after the block reports that name.
    missingId: {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a MaterialCardView; any other root type
      // throws ClassCastException here.
      return new ItemPlayListTwoBinding((MaterialCardView) rootView, image, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",120).concat(missingId));
  }
  public static String stringDecrypt(String enString, int key) {
    String deString = "";
    try {
      int length = enString.length() / 2;
      char[] chars = enString.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
      }
      // bind passes key 120, so decryptKey is 120 ^ 115 = 11. The first byte is XORed only with
      // the fixed 37, and every later byte with the previous decoded byte and decryptKey. Each
      // output byte therefore depends on all the bytes before it.
      byte decryptKey = (byte) (key ^ 115);
      byte temp = (byte) (37 ^ bytes[0]);
      bytes[0] = temp;
      for (int i = 1; i < length; i++) {
        temp = (byte) (temp ^ bytes[i] ^ decryptKey);
        bytes[i] = temp;
      }
      deString = new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return deString;
  }
}
