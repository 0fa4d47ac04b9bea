/*
 * Wraps the item_bing_wallpaper layout in a holder of typed view references: a card root, one
 * image and two text views. Both inflate overloads end in bind, which can also be called with a
 * root the caller already has. bind looks up each child by ID and fails as soon as one is absent.
 * The fields are final and set once in the private constructor, so a binding keeps the views found
 * at bind time, and stringDecrypt builds the prefix of the failure message.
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

public final class ItemBingWallpaperBinding implements ViewBinding {
  /**
   * Same object as cardview, because bind passes the root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemBingWallpaperBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageview1 = imageview1;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply LayoutParams, while
    // attaching is done separately below. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bing_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // id always holds the last ID tried, so after a break it names the first missing child. If
    // only subtitle is absent, the message ends with the resource name of R.id.subtitle.
    missingId: {
      // The root itself is the card, so a root that is not a MaterialCardView fails here with a
      // ClassCastException before any lookup.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBingWallpaperBinding((MaterialCardView) rootView, cardview, imageview1,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 12).concat(missingId));
  }

    /**
     * Reads s two characters at a time: the first gives the high four bits of a byte and the
     * second the low four bits. Byte 0 is then XORed with 51, and every later byte with the
     * already transformed byte before it and with key ^ 99, which is 111 for key 12. An odd
     * trailing character is ignored, and any exception is printed and yields an empty string.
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
            byte b = (byte) (key ^ 99);
            bytes[0] = (byte) (bytes[0] ^ 51);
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
