/*
 * Inflates the star-button item layout and binds its single text view. A NullPointerException
 * names the id when that view is absent. Both inflate overloads delegate to bind, and
 * stringDecrypt supplies the message prefix.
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

public final class ItemStarButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemStarButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star_button, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the missing view's id.
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a MaterialCardView fails here with
      // ClassCastException.
      return new ItemStarButtonBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name, so a missing text view gives a message
    // ending in the package:id/text name.
    throw new NullPointerException(stringDecrypt("", 18).concat(missingId));
  }
    public static String stringDecrypt(String b64, int key) {
        try {
            int len=b64.length() / 2;
            char ch[]=b64.toCharArray();
            // One output byte is produced for every two input characters.
            byte buf[]=new byte[len];
            for (int i = 0; i < len; i++) {
                buf[i]=(byte)(("".indexOf(ch[i * 2]) << 4) |

                        "".indexOf(ch[(i * 2) + 1]));
            }
            int k=99;
            // The caller's key and the class constant are XORed into the key used for every byte
            // after the first.
            k=key ^ k;
            buf[0]=(byte)(buf[0] ^ 57);
            for (int i = 1; i < len; i++) {
                // Each step reads the already decoded previous byte, so bytes must be decoded in
                // order.
                buf[i]=(byte)(buf[i] ^ buf[i - 1] ^ k);
            }
            return new String(buf, "");
        } catch (Exception e) {
            // Exceptions are printed, not rethrown, and the fallback return below runs.
            e.printStackTrace();
        }
        return "";
    }
}
