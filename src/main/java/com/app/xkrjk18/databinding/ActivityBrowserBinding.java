/*
 * Binds the activity_browser layout, a screen with an app bar, a bottom area, cards and a
 * RecyclerView, to typed fields. inflate creates the view tree, optionally attaches it to a
 * parent, and hands the root to bind. bind resolves every view by id in a fixed sequence and
 * returns a binding only if none is missing; otherwise it throws with the missing view's resource
 * name. stringDecrypt decodes the prefix of that message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind requires it to be a CoordinatorLayout because of the
   * cast.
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
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayoutCompat scroll;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind once all twelve views were found, so every public field is non-null.
   */
  private ActivityBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull LinearLayoutCompat scroll,
      @NonNull MaterialCardView switchCard, @NonNull ConstraintLayout switchLayout,
      @NonNull RecyclerView switchRv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.icon = icon;
    this.iconCard = iconCard;
    this.scroll = scroll;
    this.switchCard = switchCard;
    this.switchLayout = switchLayout;
    this.switchRv = switchRv;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually, so bind sees the layout's root itself;
    // passing the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      // The parent must be non-null here, because attachToParent true with no parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message after the block.
    int id;
    // Any null lookup breaks out of this block to the throw, so the constructor never receives a
    // null view.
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

      // Resource ids with underscores, such as card_one, are stored in camel-case fields such as
      // cardOne.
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

      id = R.id.scroll;
      LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switch_card;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switch_rv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ActivityBrowserBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, icon, iconCard, scroll, switchCard, switchLayout, switchRv, title);
    }
    // getResourceName gives the full name of the missing id, such as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to the decoded prefix to form the exception message.
    throw new NullPointerException(stringDecrypt("",100).concat(missingId));
  }
  /**
   * Two input characters form each byte, each byte is XORed with the previous decoded byte and a
   * derived key, and the bytes are decoded with a named charset. Errors are printed and produce
   * the empty string.
   */
  public static String stringDecrypt(String input, int encryptKey) {
    // convert to byte array
    try {
      // Half the input length, rounded down; a single leftover character is dropped.
      byte[] _res = new byte[input.length()/2];
      char[] inputChars = input.toCharArray();
      for (int idx=0 ; idx<_res.length ; idx++) {
        // Position in the alphabet string supplies four bits per character, with the first
        // character of each pair as the high nibble.
        _res[idx] = (byte)("".indexOf(inputChars[idx*2])<<4|"".indexOf(inputChars[idx*2+1]));
      }
      // For the call from bind, 100 ^ 37 = 65.
      byte xorKey = (byte)(encryptKey ^ 37);
      int len = _res.length;
      // The first byte is unmasked with a constant alone; if the array is empty this index throws
      // and the catch returns the empty string.
      _res[0] = (byte) (_res[0] ^ 10 ^ 0);
      // The chain uses the previous byte after it has been unmasked, so bytes must be processed
      // from left to right.
      for (int i = 1; i < len; i++) _res[i] = (byte) (_res[i] ^ _res[i-1] ^ xorKey);
      return new String(_res, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Fallback for any caught failure, so the method never throws to its caller.
    return "";
  }
}
