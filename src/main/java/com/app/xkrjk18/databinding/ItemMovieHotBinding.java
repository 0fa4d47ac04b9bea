/*
 * Binds the item_movie_hot layout, a ConstraintLayout root, to four typed children: a card, a
 * RecyclerView, a title text view and a nested ConstraintLayout. Both inflate overloads funnel
 * into bind. bind looks the children up in the order new_go, rv, title, title_layout and builds
 * the holder only when all four exist. The first missing child ends the search and is reported by
 * resource name in a NullPointerException, whose message prefix comes from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieHotBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; titleLayout is a separate ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card view bound from the new_go id.
   */
  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemMovieHotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView newGo,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below instead of by the inflater; attachToParent true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_movie_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieHotBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id here inline, so after a break this value identifies the view that
    // was missing.
    int id;
    // Leaving this block early skips the remaining lookups and the constructor, and falls through
    // to the throw.
    missingId: {
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id = R.id.new_go);
      if (newGo == null) {
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id = R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMovieHotBinding((ConstraintLayout) rootView, newGo, rv, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            47).concat(missingId));
  }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the seed.
    public static String stringDecrypt(String message, int usalen) {
        String d = null;
        try {
            // One byte is made from each pair of characters; a leftover odd character is dropped.
            int len = message.length() / 2;
            final char[] chars = message.toCharArray();
            final String hexStr = "";
            final byte[] bytes = new byte[len];
            for (int i = 0, k = 0; i < len; i++) {
                int z = hexStr.indexOf(chars[k]) << 4;
                k++;
                int f = hexStr.indexOf(chars[k]);
                k++;
                bytes[i] = (byte) (z | f);
            }
            // The chain key comes from the seed XOR a constant; the first byte uses a different
            // constant on the next line.
            byte usa2 = (byte) (usalen ^ 41);
            bytes[0] = (byte) (bytes[0] ^ 84);
            byte usa = (byte) bytes[0];
            for (int i = 1; i < len; i++) {
                // Output i is output i-1 XOR input i XOR the key, so the bytes must be produced in
                // index order.
                usa ^= bytes[i];
                usa = (byte) (usa ^ usa2);
                bytes[i] = usa;
            }
            d = new String(bytes, "");
        } catch (Exception e) {
            // Failures are printed and replaced by an empty string.
            e.printStackTrace();
            d="";
        }
        return d;
    }

}
