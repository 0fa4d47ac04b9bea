/*
 * Binds the views of the fragment_two layout to typed fields so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * twelve child views by id in a fixed order and builds the instance only when every one is found.
 * Otherwise it throws with the resource name of the first missing id. stringDecrypt turns an
 * encoded string into the prefix of that error message.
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

public final class FragmentTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the passed root to
   * CoordinatorLayout, so a root of any other type fails there with a ClassCastException.
   */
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
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentTwoBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, which is the view bind needs; a non-null parent still supplies layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails and the block is left, it
    // still names exactly the view that was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path;
    // reaching the return means all twelve lookups found a view.
    missingId: {
      id = R.id.appBarLayout;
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

      // Every local here is non-null at this point, which is what the @NonNull fields promise to
      // callers.
      return new FragmentTwoBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, icon, iconCard, search, searchCard, subtitle, tabs, title, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing search
    // card is reported by the name search_card rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined in front of the resource name, and the NullPointerException
    // reports the layout mismatch at bind time rather than on first use of a field.
    throw new NullPointerException(stringDecrypt("",48).concat(missingId));
  }

/**
 * Decodes in two stages: each pair of characters becomes one byte from their positions in map,
 * then the bytes are unchained with XOR. Any exception inside is printed, and the method returns
 * an empty string instead of propagating it.
 */
public static String stringDecrypt(String encryptedStr, int magic) {
    try {
      final String map = "";
      // 密文长度除以二
      int semi_len = encryptedStr.length() / 2;
      char[] encryptedBytes = encryptedStr.toCharArray();   // 密文字符数组
      // k8: 存储密文原始数据
      byte[] k8 = new byte[semi_len];
      // Each byte takes the map position of its first character as the high four bits and of its
      // second as the low four bits; positions 3 and 10 give (3<<4)|10 = 0x3A. A trailing odd
      // character is dropped by the halving above.
      for(int i = 0; i<semi_len; i++){
        int str0 = map.indexOf(encryptedBytes[i*2]),
                str1 = map.indexOf(encryptedBytes[i*2+1]);
        k8[i] = (byte) ((str0<<4) | str1);
      }
      // 解密算法
      byte cb = (byte) (magic^0xe);  // 密钥
      // The first byte is XORed only with a fixed constant and not with cb; with magic 48 the key
      // cb is 0x30^0x0E = 0x3E for all later bytes.
      byte k0 = k8[0];
      k0 = (byte) (k0 ^ 0x3c);
      k8[0] = k0; // 第一个字节与密钥异或
      byte ck = k0;

      // Each later byte is XORed with cb and with the already decoded previous byte, so decoding
      // must run front to back: o1 = b1^cb^o0, then o2 = b2^cb^o1.
      for (int i = 1; i < k8.length; i++) {
        k8[i] = (byte) (k8[i] ^ cb ^ ck);
        ck = k8[i];
      }

      // The bytes become text in the charset named by map; an UnsupportedEncodingException from
      // this, like any other exception above, lands in the catch below.
      return new String(k8, map);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
