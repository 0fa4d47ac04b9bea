/*
 * Binds the item_home_header layout, whose ConstraintLayout root holds a banner pager and its
 * card, two MaterialCardView controls, two inner ConstraintLayouts and a RecyclerView. inflate
 * inflates the layout and passes the root to bind. bind resolves the seven children in a fixed
 * order, stops at the first id that is not found and throws a NullPointerException naming it. The
 * message prefix comes from stringDecrypt, which rebuilds bytes from character pairs and reverses
 * a chained XOR.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final MaterialCardView likeGo;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull MaterialCardView bannerCard,
      @NonNull MaterialCardView likeGo, @NonNull ConstraintLayout likeLayout,
      @NonNull MaterialCardView newGo, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.likeGo = likeGo;
    this.likeLayout = likeLayout;
    this.newGo = newGo;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent is handled by the explicit
    // addView so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups run banner, bannerCard, like_go, like_layout, new_go, rv, title_layout. For example,
    // if both rv and title_layout are missing, only rv is named, because the break happens at the
    // first failure.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.like_go;
      MaterialCardView likeGo = ViewBindings.findChildViewById(rootView, id);
      if (likeGo == null) {
        break missingId;
      }

      id = R.id.like_layout;
      // like_layout is itself a ConstraintLayout found as a descendant, not the root; a view typed
      // differently under this id would fail the generic return type with a ClassCastException.
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.new_go;
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every field is non-null here, because any null lookup has already broken out of the block.
      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, banner, bannerCard, likeGo,
          likeLayout, newGo, rv, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the stringDecrypt result followed by a name such as
    // "com.app.main:id/like_go".
    throw new NullPointerException(stringDecrypt("",33).concat(missingId));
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
           // With the key 33 that bind passes, keyByte is 33 ^ 103 = 70.
           byte keyByte = (byte) (key ^ 103);
            // Only byte 0 uses the constant 18, and every later byte depends on it through the
            // chain below.
            byteArray[0] = (byte) (byteArray[0] ^ 18);
            int j = 1;
            while (j < byteCount) {
                // Each byte is XORed with 70 and with the already decoded previous byte, so the
                // loop must go in increasing order.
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
