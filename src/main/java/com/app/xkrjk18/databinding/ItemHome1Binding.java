/*
 * Binds the item_home_1 layout, a LinearLayoutCompat root with one RecyclerView child, to typed
 * fields. inflate creates the view tree and delegates to bind, which resolves the RecyclerView by
 * id. If it is absent, bind throws a NullPointerException that names it, with a prefix built by
 * stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemHome1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for the root, while false keeps
    // it detached until the optional addView below.
    View root = inflater.inflate(R.layout.item_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemHome1Binding((LinearLayoutCompat) rootView, recyclerView);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.app.main:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",92).concat(missingId));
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
           // With the key 92 that bind passes, keyByte is 92 ^ 103 = 59.
           byte keyByte = (byte) (key ^ 103);
            byteArray[0] = (byte) (byteArray[0] ^ 24);
            int j = 1;
            while (j < byteCount) {
                // Each step reads the byte just decoded at j - 1, so one wrong byte corrupts every
                // byte after it.
                byteArray[j] = (byte) ((byteArray[j] ^ keyByte) ^ byteArray[j - 1]);
                j++;
            }
            return new String(byteArray, "");
        }
        catch (Exception e) {
           // Any exception is printed and an empty string is returned, so the concat in bind
           // always gets a non-null prefix.
           e.printStackTrace();
            return "";
        }
   }
}
