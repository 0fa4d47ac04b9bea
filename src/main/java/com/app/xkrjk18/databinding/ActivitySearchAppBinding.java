/*
 * Binds the activity_search_app layout, whose CoordinatorLayout root contains an app bar, four
 * cards, a search field with two image views, a title, a SmartRefreshLayout and a RecyclerView.
 * inflate builds the tree, and bind resolves twelve views by id in a fixed order, storing them in
 * public final fields. The first missing id ends the search and becomes the resource name in a
 * NullPointerException, whose prefix stringDecrypt produces.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: every view reference is fixed at construction, and instances come only from
 * bind.
 */
public final class ActivitySearchAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Layout ids in snake_case, such as card_one, map to camelCase fields like cardOne.
   */
  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order must match the call in bind, where four arguments share the MaterialCardView
   * type and a swap would still compile.
   */
  private ActivitySearchAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull RecyclerView rv,
      @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchText,
      @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.rv = rv;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment follows under the flag, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAppBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which view was absent.
    int id;
    // Each break leaves the block with id still naming the view that failed, and the views found
    // before it are discarded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_hot;
      AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than the missing-id error.
      return new ActivitySearchAppBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, rv, searchCard, searchHot, searchIcon, searchText, srl, title);
    }
    // Turns the recorded id into its resource name, such as the entry for R.id.search_text when
    // that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 51).concat(missingId));
  }

    /**
     * Reads the input two characters per byte, using each character's index in the lookup alphabet
     * as a four-bit half, then undoes a chained XOR over the bytes.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            byte[] output = new byte[len];
            char[] c = input.toCharArray();
            for (int i = 0; i < len; i++) {
                byte l = (byte) ("".indexOf(c[i * 2]) << 4);
                byte r = (byte) ("".indexOf(c[i * 2 + 1]));
                output[i] = (byte) (l | r);
            }
            // The first byte uses constant 0x62 alone; each later byte is XORed with 4 ^ key and
            // the previous decoded byte, so key 51 gives mask 0x37.
            byte checksum = (byte) (0x62 ^ output[0]);
            output[0] = checksum;
            for (int i = 1; i < output.length; i++) {
                checksum = (byte) ((4 ^ key) ^ checksum ^ output[i]);
                output[i] = checksum;
            }
            return new String(output, "");
        } catch (Exception ex) {
            // Exceptions are printed and not rethrown, so a decoding failure cannot replace the
            // NullPointerException that bind is about to throw.
            ex.printStackTrace();
        }
        return "";
    }
}
