/*
 * Gives typed access to the views of the activity_buyer_weifare layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or from bind directly on a root inflated elsewhere. bind looks up
 * eleven children in a fixed order and throws on the first absent one, so a returned binding has
 * every field set. Within this class, stringDecrypt serves only to build the prefix of that
 * failure message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.app.xkrjk18.widget.MarqueeView;

public final class ActivityBuyerWeifareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CoordinatorLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatTextView huashuo;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView ts;

  private ActivityBuyerWeifareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card, @NonNull MarqueeView gdtz,
      @NonNull AppCompatTextView huashuo, @NonNull AppCompatImageView img,
      @NonNull RelativeLayout linear, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView ts) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.img = img;
    this.linear = linear;
    this.toolbar = toolbar;
    this.ts = ts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerWeifareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerWeifareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent, which is the view
    // bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_buyer_weifare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerWeifareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // id that was not found.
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

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ts;
      MaterialCardView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException
      // for any other root type.
      return new ActivityBuyerWeifareBinding((CoordinatorLayout) rootView, appbar, bottom, button1,
          button2, card, gdtz, huashuo, img, linear, toolbar, ts);
    }
    // Example: if appbar and bottom are found but button1 is not, id still equals R.id.button1 and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 3).concat(missingId));
  }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived mask.
    public static String stringDecrypt(String s, int seed) {
        try {
            String table = "";
            // Two characters form one byte, so an odd last character is dropped, e.g. 7 characters
            // give 3 bytes.
            int length = s.length() / 2;
            byte[] bytes = new byte[length];
            char[] charArray = s.toCharArray();
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character's table index supplies the high four bits, the second's the
                // low four bits.
                bytes[index] = (byte) ((table.indexOf(charArray[pos]) << 4) | table.indexOf(charArray[pos + 1]));
            }
            // With the seed 3 used by bind, the mask is 3 ^ 79 = 76.
            byte mask = (byte) (seed ^ 79);
            bytes[0] = (byte) (bytes[0] ^ 115);
            for (int index = 1; index < length; index++) {
                // bytes[index - 1] already holds its decoded value, so this loop must run upward;
                // each output depends on all before it.
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, table);
        } catch (Exception e) {
            // Any exception, such as bytes[0] failing on input under two characters, ends here
            // with an empty result.
            e.printStackTrace();
            return "";
        }
    }
}
