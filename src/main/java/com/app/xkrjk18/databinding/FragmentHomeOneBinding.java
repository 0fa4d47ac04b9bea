/*
 * Gives typed access to the fragment_home_one layout: a NestedScrollView root holding a banner
 * pager, two cards, a chip group and a RecyclerView. inflate inflates detached, adds to the parent
 * on request, then calls bind. bind looks up each child by id in a fixed order and returns a
 * binding only when all five are found. On the first missing view it names that id in a
 * NullPointerException, with a prefix built by stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeOneBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager banner, @NonNull MaterialCardView bannerCard,
      @NonNull ChipGroup group, @NonNull MaterialCardView groupCard,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.group = group;
    this.groupCard = groupCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned root as the inflated view; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error path below.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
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

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top-level element must be a
      // NestedScrollView or this cast throws.
      return new FragmentHomeOneBinding((NestedScrollView) rootView, banner, bannerCard, group,
          groupCard, recyclerView);
    }
    // Turns the numeric id into its resource name so that the error says which view is absent,
    // e.g. the entry for groupCard when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Message prefix from stringDecrypt followed by the resource name; this only runs when at
    // least one required child is missing.
    throw new NullPointerException(stringDecrypt("", 89).concat(missingId));
  }

  public static String stringDecrypt(String key, int tag)
{
      try {
        byte fb;
        int j;
        char[] arrayOfChar = key.toCharArray();
        // Each pair of input characters forms one byte; an odd final character is ignored.
        int indexLength = arrayOfChar.length / 2;
        byte plainText[] = new byte[indexLength];
        // Two characters per byte, then a chained XOR keyed by the tag
        for (j = 0; j < indexLength; j++)
        {
            // A character's position in the lookup string supplies four bits: the first of the
            // pair the high half, the second the low half.
            fb = (byte)("".indexOf(arrayOfChar[j * 2]) <<4);
            plainText[j] =  (byte)( fb|( ("".indexOf(arrayOfChar[j * 2 + 1]))));

        }
        // With the tag 89 used in bind, raw = 89 ^ 6 = 95.
        byte raw = (byte) (tag ^ 6);
        // The first byte has no predecessor, so it is masked with a fixed constant instead of the
        // chain.
        plainText[0] = (byte) ((byte) 85 ^ plainText[0]);
        for (j = 1; j < indexLength; j++)
        {
          // Chained: each byte depends on the already transformed byte before it, so the order of
          // the loop matters.
          plainText[j] = (byte) (plainText[j]^plainText[j - 1] ^ raw);

        }
        String data = new String(plainText, "");
        return data;
      }
      catch (Exception e)
      {
        // Errors are printed and an empty string is returned, so callers never see an exception
        // from here.
        e.printStackTrace();
        return "";
      }
}
}
