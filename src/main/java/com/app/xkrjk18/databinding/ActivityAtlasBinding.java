/*
 * Gives typed, non-null references to the views of the activity_atlas layout so callers need no
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up nine views by id in a fixed order and builds an instance only when every one is found.
 * Otherwise it throws, naming the first id it could not find, with a message prefix produced by
 * stringDecrypt. getRoot returns the view that bind received.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityAtlasBinding implements ViewBinding {
  /**
   * The exact object passed to bind, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * was found.
   */
  private ActivityAtlasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LottieAnimationView lottie, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.fab = fab;
    this.lottie = lottie;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so inflate returns the layout's own root, not the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_atlas, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found; lookups run in this order and only the first gap is reported.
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

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityAtlasBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, fab, lottie, rv, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",38).concat(missingId));
  }

  /**
   * Reads the input as character pairs, turning each pair into one byte from two 4-bit indexOf
   * results. It then runs a chained XOR over those bytes and builds a String from them with the
   * named charset. Any exception is printed and an empty string is returned instead.
   */
  public static String stringDecrypt(String strings,int k ){
    try {

      // keylen rounds down, so a trailing odd character is ignored; for example, 7 characters give
      // 3 bytes.
      int keylen = strings.toCharArray().length / 2;
      char[] s = strings.toCharArray();
      byte[] bytes = new byte[keylen];
      for (int i = 0; i < keylen; i++) {
        bytes[i] = (byte) (("").indexOf(s[i * 2]) << 4 | ("").indexOf(s[i * 2 + 1]));
      }
      // The key comes from k; with the k = 38 (0x26) that bind passes, 0x26 ^ 0x4C = 0x6A.
      byte key = (byte) (k ^ 0x4C);
      bytes[0] = (byte) (bytes[0] ^ 0x5B);
      // bytes[i - 1] has already been rewritten, so each output byte depends on all earlier ones
      // as well as the key.
      for (int i = 1; i < keylen; i++) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
      }
      String string = new String(bytes, "");
      return string;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
