/*
 * Inflates or wraps the fragment_three layout and binds its CoordinatorLayout root plus twelve
 * child views: an app bar, a bottom ConstraintLayout, four MaterialCardViews, two image views, two
 * text views, a TabLayout and a ViewPager2. The inflate overloads build the view tree and pass it
 * to bind. bind resolves each child in a fixed order and stops at the first id it cannot find. It
 * then throws a NullPointerException whose message joins stringDecrypt's output to that id's
 * resource name. Callers can reach every view through the public final fields once a binding
 * exists.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored fields is null.
   */
  private FragmentThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView search, @NonNull MaterialCardView searchCard,
      @NonNull AppCompatTextView subtitle, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView title, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.icon = icon;
    this.iconCard = iconCard;
    this.search = search;
    this.searchCard = searchCard;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies layout params. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both card_two and
    // tabs are missing, id still equals R.id.card_two at the break, so only card_two is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has the right id but a different class throws ClassCastException instead of
      // being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All twelve lookups succeeded to reach here. The root is cast unchecked, so a root element
      // other than CoordinatorLayout throws ClassCastException.
      return new FragmentThreeBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, icon, iconCard, search, searchCard, subtitle, tabs, title, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 43)
.concat(missingId));
  }


    public static String stringDecrypt(String prefix, int c) {
        // Hex pairs become bytes, then each byte is XOR-chained with the previous one and the key.
        try{
            char[] src = prefix.toCharArray();
            byte[] dst = new byte[src.length/2];

            for (int ii = 0; ii < dst.length; ii++) {
                int x = 0x10*"".indexOf(src[2*ii]);
                x |= "".indexOf(src[2*ii+1]);
                dst[ii] = (byte)x;
            }

            // With the key 43 used by bind, c becomes 0x2B^0x47=0x6C.
            c ^= 0x47;


            dst[0] ^= 0x38;
            // Each byte is combined with its already-transformed predecessor, so the loop must run
            // from left to right.
            for (int  jj=1; jj<dst.length; jj++) {
                dst[jj] ^= dst[jj-1] ^ c;
            }


            return new String(dst, "");
        }
        catch(Exception e){
            // A prefix shorter than two chars empties dst so dst[0] throws, and an unknown charset
            // name throws as well. In both cases the exception is printed and an empty string is
            // returned.
            e.printStackTrace();
            return "";
        }
    }
}
