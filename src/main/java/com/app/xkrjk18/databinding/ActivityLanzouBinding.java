/*
 * Gives typed, non-null access to the views of the activity_lanzou layout: a back card, two
 * further cards, tabs, a title and a ViewPager2 under a CoordinatorLayout root. inflate creates
 * the view tree and forwards its root to bind. bind finds each of the eight children by id, and
 * only if all exist does it call the private constructor. A missing child ends binding with a
 * NullPointerException carrying stringDecrypt's text and that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLanzouBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers get the root already typed as CoordinatorLayout.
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
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so every instance is guaranteed to hold eight non-null views checked by bind.
   */
  private ActivityLanzouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull TabLayout tabs, @NonNull AppCompatTextView title,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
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
  public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the usual form when the root becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When requested, the code adds the view itself, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lanzou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path can report exactly which view was absent.
    int id;
    // Lookups run in the order of the fields, and each null result breaks out at once. A layout
    // missing both tabs and title therefore reports tabs.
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

      // The root is cast to CoordinatorLayout, which throws ClassCastException if the layout's
      // root is of another type.
      return new ActivityLanzouBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, tabs, title, viewpager);
    }
    // Reached only after a break. The saved id is turned into a readable name such as the one for
    // R.id.card_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 107).concat(missingId));
  }
// Decodes a hex string, then undoes a chained XOR seeded by the given key.
public static String stringDecrypt(String encryptedString, int encryptionKey) {
    // Failures inside, including an empty input that has no first byte, are printed and turned
    // into an empty-string result.
    try {
        // The byte count is half the character count, rounded down, since each byte takes two
        // characters.
        int length = encryptedString.length() / 2;
        char[] data = encryptedString.toCharArray();
        byte[] encryptedBytes = new byte[length];
        for (int i = 0; i < encryptedBytes.length; i++) {
            encryptedBytes[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
        }
        // With key 107 the mask is 0x6B ^ 0x0F = 0x64.
        byte randomKey = (byte) (encryptionKey ^ 0xf);
        // The first byte is unmasked with a separate constant; later bytes chain from it.
        byte previous = (byte) (encryptedBytes[0] ^ 0x54);
        encryptedBytes[0] = previous;
        for (int i = 1; i < encryptedBytes.length; i++) {
            // Each result is the previous result XOR the current input byte XOR the mask, so
            // reordering the loop would change every later byte.
            previous = (byte) (previous ^ encryptedBytes[i] ^ randomKey);
            encryptedBytes[i] = previous;
        }
        // An unknown charset name throws here and is handled by the catch.
        return new String(encryptedBytes, "");
    } catch (Exception e) {
        e.printStackTrace();
    }
    return "";
}
}
