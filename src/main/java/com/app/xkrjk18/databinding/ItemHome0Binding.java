/*
 * Binds the item_home_0 layout to typed fields: a ConstraintLayout root holding a BannerViewPager
 * and a MaterialCardView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and builds the binding only when every lookup succeeds. If a
 * child is missing, bind throws a NullPointerException whose message joins text from stringDecrypt
 * with that view's resource name.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHome0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  private ItemHome0Binding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull MaterialCardView bannerCard) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_0, parent, false);
    // Attaching needs a non-null parent; if parent is null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome0Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so only a nested view with this id matches.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      return new ItemHome0Binding((ConstraintLayout) rootView, banner, bannerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",60).concat(missingId));
  }
  // Turns pairs of characters into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String inputString, int key) {
        try {
            // Two characters make one byte, so a trailing odd character is ignored. A length under
            // 2 gives an empty array, and the byteArray[0] access below then throws into the
            // catch.
            int byteCount = inputString.length() / 2;
            char charArray[] = inputString.toCharArray();
            byte byteArray[] = new byte[byteCount];
            int i = 0;
            while (i < byteCount) {
                int charIndex = i * 2;
                byteArray[i] = (byte) (("".indexOf(charArray[charIndex])<<4)|"".indexOf(charArray[charIndex + 1]));
                i++;
            }
           // With the key 60 that bind passes, keyByte is 60 ^ 61 = 1.
           byte keyByte = (byte) (key ^ 61);
            byteArray[0] = (byte) (byteArray[0] ^ 77);
            int j = 1;
            while (j < byteCount) {
                // byteArray[j - 1] was already rewritten in the previous pass. Each byte is
                // therefore XORed with keyByte and with the decoded byte before it, so decoding
                // must run left to right.
                byteArray[j] = (byte) ((byteArray[j] ^ keyByte) ^ byteArray[j - 1]);
                j++;
            }
            return new String(byteArray, "");
        }
        catch (Exception e) {
           e.printStackTrace();
            return "";
        }
   }
}
