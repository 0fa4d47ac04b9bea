/*
 * Gives typed access to the views of the activity_tool layout, whose top view is a
 * CoordinatorLayout, through eleven final child fields. inflate produces the view tree and always
 * routes it through bind, which searches the ids in declaration order and constructs the binding
 * only if none is missing. On the first missing id, bind throws a NullPointerException that names
 * the resource. Its message prefix comes from stringDecrypt, which turns pairs of chars into bytes
 * and unchains them with an XOR mask derived from the key.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityToolBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed to CoordinatorLayout. getRoot hands this view
   * back to callers.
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
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ActivityToolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull RecyclerView rv,
      @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView searchText,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.rv = rv;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching. The caller places the returned
    // root itself, for example by setting it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the inflater returns the layout's own root; parent only
    // supplies layout params. When attachToParent is true, the root is added to parent afterwards,
    // so a null parent then fails.
    View root = inflater.inflate(R.layout.activity_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks to the error path on null. Because id is assigned before each search, it
    // names the view that failed.
    missingId: {
      id = R.id.appBarLayout;
      // Views are looked up under rootView, one id at a time. The order matters only for which
      // name is reported when several ids are absent.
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
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all eleven views were found. A root of any other class
      // raises ClassCastException, not the NullPointerException below.
      return new ActivityToolBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, rv, searchCard, searchHot, searchIcon, searchText, subtitle, title);
    }
    // getResourceName yields the package:type/entry form of the id, such as a name ending in
    // id/search_text when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix from stringDecrypt with key 75, followed by the resource name.
    throw new NullPointerException(stringDecrypt("", 75).concat(missingId));
  }

  // Decodes a hex-like encoded string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String src, int key) {
    try {
      // Integer division pairs the chars; a source of five chars decodes only the first four into
      // two bytes.
      int length = src.length() / 2;
      char[] chars = src.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // The pair's first char, looked up by its index in the lookup string, becomes the upper
        // four bits, and the second supplies the lower four.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // bind passes key 75, which gives a mask of 75 ^ 7 = 76.
      byte mask = (byte) (key ^ 7);
      // The first byte is unmasked with a fixed constant instead of the key mask, and it seeds the
      // chain for the rest.
      byte current = (byte) (bytes[0] ^ 56);
      bytes[0] = current;
      for (int index = 1; index < length; index++) {
        // The new value depends on the previous decoded byte, so the loop cannot be reordered or
        // parallelized, and an error in one byte carries into all later ones.
        current = (byte) (current ^ bytes[index] ^ mask);
        bytes[index] = current;
      }
      // The charset is given by name, so an unknown name raises UnsupportedEncodingException,
      // which the catch below absorbs.
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
