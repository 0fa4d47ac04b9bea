/*
 * Binds the item_movie_one layout, a MaterialCardView root, to four children: an inner card, an
 * image view and two text views. The inflate overloads create the tree and pass it to bind. bind
 * resolves cardView, image, position and text in that order and constructs the holder only when
 * every one is present. A missing child stops the lookups and triggers a NullPointerException
 * naming its resource. That message starts with a prefix produced by stringDecrypt.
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

public final class ItemMovieOneBinding implements ViewBinding {
  /**
   * Outer card returned by getRoot, distinct from the cardView child bound by id.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  private ItemMovieOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_movie_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieOneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report it.
    int id;
    // Any null lookup breaks out here; the holder is returned only after all four views are found.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting requires the root to be a MaterialCardView, as declared by the field.
      return new ItemMovieOneBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // Maps the missing id to its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            3).concat(missingId));
  }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the seed.
    public static String stringDecrypt(String message, int usalen) {
        String d = null;
        try {
            // Output length is half the input length; an odd final character is not used.
            int len = message.length() / 2;
            final char[] chars = message.toCharArray();
            final String hexStr = "";
            final byte[] bytes = new byte[len];
            for (int i = 0, k = 0; i < len; i++) {
                // The first character's index in hexStr, shifted left four, gives the upper bits,
                // and the second character's index gives the lower bits.
                int z = hexStr.indexOf(chars[k]) << 4;
                k++;
                int f = hexStr.indexOf(chars[k]);
                k++;
                bytes[i] = (byte) (z | f);
            }
            // Seed-derived key used for every byte after the first.
            byte usa2 = (byte) (usalen ^ 58);
            // The first byte is XORed with its own constant before it starts the chain.
            bytes[0] = (byte) (bytes[0] ^ 64);
            byte usa = (byte) bytes[0];
            for (int i = 1; i < len; i++) {
                // Each result depends on the previous one, so a single altered input byte changes
                // every byte after it.
                usa ^= bytes[i];
                usa = (byte) (usa ^ usa2);
                bytes[i] = usa;
            }
            d = new String(bytes, "");
        } catch (Exception e) {
            // Exceptions are printed, and an empty string is returned instead.
            e.printStackTrace();
            d="";
        }
        return d;
    }

}
