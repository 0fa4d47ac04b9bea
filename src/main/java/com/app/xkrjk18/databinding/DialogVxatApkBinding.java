/*
 * Binds the dialog_vxat_apk layout's subtitle text view and chip group to a holder whose root is a
 * MaterialCardView. inflate builds the layout and hands the root to bind. bind checks both lookups
 * before constructing, and if either fails it throws a NullPointerException naming that id.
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
import com.google.android.material.chip.ChipGroup;

public final class DialogVxatApkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final ChipGroup switchGroup;

  /**
   * Reached only through bind, after both views were found.
   */
  private DialogVxatApkBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView subTitle, @NonNull ChipGroup switchGroup) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.switchGroup = switchGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVxatApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVxatApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_vxat_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVxatApkBinding bind(@NonNull View rootView) {
    int id;
    // subTitle is looked up first, so if both views are absent the error reports subTitle.
    missingId: {
      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switch_group;
      ChipGroup switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      return new DialogVxatApkBinding((MaterialCardView) rootView, subTitle, switchGroup);
    }
    // Resolves the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 75)
        .concat(missingId));
  }

  /**
   * Converts the input pairwise into bytes through a lookup string, then chains each byte with its
   * predecessor, so the result depends on all earlier bytes. Any exception is printed and yields
   * an empty string.
   */
  public static String stringDecrypt(String data, int seed) {
    try {
      final byte[] bytes = new byte[data.length() / 2];
      char[] chars = data.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1]))));
      }
      // bind passes 75, so the key is 75 ^ 40 = 99.
      byte xor = (byte)(seed ^ 40);
      bytes[0] = (byte) (bytes[0] ^ 27);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ xor);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
