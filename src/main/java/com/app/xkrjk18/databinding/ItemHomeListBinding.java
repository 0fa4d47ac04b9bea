/*
 * Binds the item_home_list layout, a MaterialCardView root containing an image, a nested
 * MaterialCardView and a title text view. inflate creates the tree and passes it to bind, which
 * looks up image, layout and title in that order. If one is missing, bind throws a
 * NullPointerException naming that view, prefixed by text from stringDecrypt. stringDecrypt
 * rebuilds bytes from character pairs, then undoes an XOR chain seeded by its key.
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

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView title;

  private ItemHomeListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView layout, @NonNull AppCompatTextView title) {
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
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is deferred to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById does not match the root, so this is a nested card with id layout,
      // distinct from the root card returned by getRoot.
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemHomeListBinding((MaterialCardView) rootView, image, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is turned into its resource name, for example "com.app.main:id/title", and
    // appended to the stringDecrypt result.
    throw new NullPointerException(stringDecrypt("",113).concat(missingId));
  }
  // Turns pairs of characters into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String inputString, int key) {
        try {
            int byteCount = inputString.length() / 2;
            char charArray[] = inputString.toCharArray();
            byte byteArray[] = new byte[byteCount];
            int i = 0;
            while (i < byteCount) {
                int charIndex = i * 2;
                // Each character's position in the lookup string supplies four bits: the first is
                // shifted into the high half, the second fills the low half.
                byteArray[i] = (byte) (("".indexOf(charArray[charIndex])<<4)|"".indexOf(charArray[charIndex + 1]));
                i++;
            }
           // With the key 113 that bind passes, keyByte is 113 ^ 71 = 54.
           byte keyByte = (byte) (key ^ 71);
            // Byte 0 is XORed only with 126, because it has no previous byte to chain from.
            byteArray[0] = (byte) (byteArray[0] ^ 126);
            int j = 1;
            while (j < byteCount) {
                byteArray[j] = (byte) ((byteArray[j] ^ keyByte) ^ byteArray[j - 1]);
                j++;
            }
            return new String(byteArray, "");
        }
        catch (Exception e) {
           e.printStackTrace();
            // Any exception is printed and an empty string is returned, so bind's concat still
            // runs.
            return "";
        }
   }
}
