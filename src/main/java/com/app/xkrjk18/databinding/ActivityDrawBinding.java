/*
 * Gives typed access to the views of the activity_draw layout, which include a PaletteView, five
 * cards and two LinearLayoutCompat rows. The inflate overloads produce the layout and pass its
 * root to bind. bind finds ten children by id in a fixed order and reuses the root as the
 * coordinator field. At the first missing child, bind throws a NullPointerException naming that
 * id, with a message prefix returned by stringDecrypt; otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.tool.view.PaletteView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDrawBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView card5;

  /**
   * Aliases rootView, because bind assigns it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final PaletteView paletteView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDrawBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat bottom, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull MaterialCardView card5,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayoutCompat linear,
      @NonNull PaletteView paletteView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.coordinator = coordinator;
    this.linear = linear;
    this.paletteView = paletteView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that never attaches; the caller adds getRoot() to a window or container.
   */
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind gets the layout root, not the parent; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of these checks decides which id is reported when several views are missing: only
    // the first absent one in this sequence reaches the error message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      // This is a cast, not a search, so id still holds R.id.card5 here; that is harmless because
      // no break can follow this step.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.paletteView;
      PaletteView paletteView = ViewBindings.findChildViewById(rootView, id);
      if (paletteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator end up as the same object.
      return new ActivityDrawBinding((CoordinatorLayout) rootView, appbar, bottom, card1, card2,
          card3, card4, card5, coordinator, linear, paletteView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With i = 82, the key inside stringDecrypt is 82 ^ 0x56 = 0x04.
    throw new NullPointerException(stringDecrypt("",82).concat(missingId));
  }

	// Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
	public static String stringDecrypt(String s, int i) {
		try {
			int l = s.length() / 2;
			char[] tempArray = s.toCharArray();
			byte[] byteArray = new byte[l];

			// Pair decoding: characters at k*2 and k*2+1 give the high and low four bits of byte
			// k. For example, with l = 3 the pairs start at indexes 0, 2 and 4.
			for (int k = 0; k < l; ++k) {
				int index = k * 2;
				int m = "".indexOf(tempArray[index]) << 4;
				int n = "".indexOf(tempArray[index + 1]);
				byteArray[k] = (byte) (m | n);
			}

			i ^= 0x56;
			// The first byte uses only this fixed constant, not i, because it has no previous byte
			// to chain with.
			byteArray[0] ^= 0x70;
			for (int j = 1; j < l; ++j) {
				byteArray[j] ^= i ^ byteArray[j - 1];
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so callers get a String back in every caught
			// case: empty on failure.
			e.printStackTrace();
		}
		return "";
	}
}
