/*
 * Inflates the video item layout and binds a nested card, an image and two text views, throwing a
 * NullPointerException that names the first missing id. Unlike the root-as-card bindings, cardView
 * is looked up among the root's descendants, so it is a separate view from getRoot(). bind checks
 * cardView, image, position and text in that order and builds the holder only when all four are
 * present. stringDecrypt supplies the message prefix.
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

public final class ItemVideoBinding implements ViewBinding {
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

  private ItemVideoBinding(@NonNull MaterialCardView rootView,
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
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is detached and sized without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The root is added to it below on request, and a null
    // parent then makes addView throw.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      // cardView is found by id below the root rather than by casting the root.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If cardView and image exist but position does not, id is R.id.position and the message
      // names position.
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

      // The root is cast only here, after every lookup succeeded, so a wrong root type throws
      // ClassCastException at this point.
      return new ItemVideoBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // Needs the id to exist in the root's resources to produce its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 68).concat(missingId));
  }
    public static String stringDecrypt(String b64, int key) {
        try {
            int len=b64.length() / 2;
            char ch[]=b64.toCharArray();
            // Holds one byte per pair of input characters.
            byte buf[]=new byte[len];
            for (int i = 0; i < len; i++) {
                // A character's index in the lookup string gives its nibble, high nibble from the
                // first character of the pair and low from the second.
                buf[i]=(byte)(("".indexOf(ch[i * 2]) << 4) |

                        "".indexOf(ch[(i * 2) + 1]));
            }
            int k=98;
            k=key ^ k;
            // The first byte is XORed with its own constant because nothing precedes it in the
            // chain.
            buf[0]=(byte)(buf[0] ^ 70);
            for (int i = 1; i < len; i++) {
                // Each later byte also uses the already decoded byte before it, so decoding must
                // run in order.
                buf[i]=(byte)(buf[i] ^ buf[i - 1] ^ k);
            }
            return new String(buf, "");
        } catch (Exception e) {
            // Exceptions are printed, not thrown, and the method ends at the fixed return.
            e.printStackTrace();
        }
        return "";
    }
}
