/*
 * Binds the item_home_2 layout: a LinearLayoutCompat root containing a ChipGroup and the
 * MaterialCardView around it. inflate builds the view tree and hands it to bind, which checks the
 * two ids in a fixed order and throws on the first one missing. The exception message starts with
 * text from stringDecrypt and ends with the missing view's resource name.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  private ItemHome2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup group,
      @NonNull MaterialCardView groupCard) {
    this.rootView = rootView;
    this.group = group;
    this.groupCard = groupCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_2, parent, false);
    // Only when attachToParent is true is the root added to parent, and then parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.group;
      // The lookup returns null when no descendant of the root carries this id, which sends
      // control to the throw after the block.
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // if both views are missing, only group is reported.
      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ItemHome2Binding((LinearLayoutCompat) rootView, group, groupCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",51).concat(missingId));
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
                byteArray[i] = (byte) (("".indexOf(charArray[charIndex])<<4)|"".indexOf(charArray[charIndex + 1]));
                i++;
            }
           // With the key 51 that bind passes, keyByte is 51 ^ 46 = 29.
           byte keyByte = (byte) (key ^ 46);
            // The first byte has no predecessor, so it is XORed only with the constant 41, and the
            // chain below starts from it.
            byteArray[0] = (byte) (byteArray[0] ^ 41);
            int j = 1;
            while (j < byteCount) {
                byteArray[j] = (byte) ((byteArray[j] ^ keyByte) ^ byteArray[j - 1]);
                j++;
            }
            return new String(byteArray, "");
        }
        catch (Exception e) {
           // On any exception the trace is printed and an empty string is returned instead of
           // propagating.
           e.printStackTrace();
            return "";
        }
   }
}
