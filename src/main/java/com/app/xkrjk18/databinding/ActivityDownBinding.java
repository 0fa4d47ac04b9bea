/*
 * Wraps the views of the activity_down layout so callers reach each child through a typed field
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up fourteen child views by id in a fixed order, then passes them, with the root
 * cast to CoordinatorLayout, to the private constructor. If a lookup returns null, bind stops at
 * that first missing id and throws a NullPointerException whose message ends with the id's
 * resource name, after a prefix returned by stringDecrypt. The binding holds only final
 * references, so it stays tied to the one view tree it was built from.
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
import com.app.xkrjk18.widget.MarqueeView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance is returned.
 */
public final class ActivityDownBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the same view that was passed to bind, not the result of a
   * lookup.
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
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatTextView huashuo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only stores references, because bind has already checked that each view was found.
   */
  private ActivityDownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull MarqueeView gdtz,
      @NonNull AppCompatTextView huashuo, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull RecyclerView rv,
      @NonNull MaterialCardView switchCard, @NonNull ConstraintLayout switchLayout,
      @NonNull RecyclerView switchRv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.icon = icon;
    this.iconCard = iconCard;
    this.rv = rv;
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

  /**
   * Never attaches, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind receives the layout root
    // itself rather than the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup writes id before searching, so a break leaves id naming exactly
    // the missing view. For example, if back is absent, the block exits with id equal to R.id.back
    // after appBarLayout was already found.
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

      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatTextView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityDownBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, gdtz, huashuo, icon, iconCard, rv, switchCard, switchLayout, switchRv,
          title);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",46).concat(missingId));
  }

	// Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
	public static String stringDecrypt(String s, int i) {
		try {
			// Two input characters make one byte: the first supplies the high four bits and the
			// second the low four. An odd trailing character is ignored because the length is
			// halved with integer division.
			int l = s.length() / 2;
			char[] tempArray = s.toCharArray();
			byte[] byteArray = new byte[l];

			for (int k = 0; k < l; ++k) {
				int index = k * 2;
				int m = "".indexOf(tempArray[index]) << 4;
				int n = "".indexOf(tempArray[index + 1]);
				byteArray[k] = (byte) (m | n);
			}

			// Key derivation: with i = 46 as passed from bind, 46 ^ 0x74 = 0x5A, and this key
			// mixes into every byte after the first.
			i ^= 0x74;
			byteArray[0] ^= 0x36;
			// Each byte is XORed with the key and with the previous byte after that byte has
			// already been changed. Processing must therefore run front to back; reversing the
			// loop would change every output byte from index 2 on.
			for (int j = 1; j < l; ++j) {
				byteArray[j] ^= i ^ byteArray[j - 1];
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
