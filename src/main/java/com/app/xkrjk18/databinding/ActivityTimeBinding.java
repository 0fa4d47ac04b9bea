/*
 * Gives typed access to the views of the activity_time layout, with one final field per child, so
 * callers avoid repeated id lookups. An instance comes either from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind resolves ten ids in a fixed order and builds the object only when every lookup
 * succeeds. The first miss ends the search with a NullPointerException whose message ends in that
 * id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

public final class ActivityTimeBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout. It is a different view from the layout
   * field, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView add;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialCardView color;

  @NonNull
  public final AppCompatImageView colorImg;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialCardView minus;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  private ActivityTimeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView add,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2,
      @NonNull MaterialCardView color, @NonNull AppCompatImageView colorImg,
      @NonNull ConstraintLayout layout, @NonNull MaterialCardView minus,
      @NonNull AppCompatTextView textView, @NonNull TickerView tickerView,
      @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.add = add;
    this.b1 = b1;
    this.b2 = b2;
    this.color = color;
    this.colorImg = colorImg;
    this.layout = layout;
    this.minus = minus;
    this.textView = textView;
    this.tickerView = tickerView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so root is always the inflated layout
    // rather than the parent, which is what bind must receive. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path below, and id still holds the id that was being
    // tried.
    missingId: {
      id = R.id.add;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of breaking out.
      MaterialCardView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_img;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialCardView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityTimeBinding((ConstraintLayout) rootView, add, button1, button2, color,
          colorImg, layout, minus, textView, tickerView, toggle);
    }
    // Resolves the numeric id of the failed lookup to its full package:type/name form. A miss at
    // color_img, for instance, yields a name ending in id/color_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 46).concat(missingId));
  }

  // Decodes a hex-like encoded string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String src, int key) {
    try {
      // Two chars form one byte, so an odd trailing char is dropped; seven chars give three bytes.
      int length = src.length() / 2;
      char[] chars = src.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // A char's index in the lookup string is its four-bit value. The first char of the pair
        // fills the high nibble and the second is ORed into the low one.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With the key 46 passed by bind, the mask is 46 ^ 67 = 109.
      byte mask = (byte) (key ^ 67);
      byte current = (byte) (bytes[0] ^ 36);
      bytes[0] = current;
      for (int index = 1; index < length; index++) {
        // Each byte is XORed with the previously decoded byte and with the mask, so decoding runs
        // strictly left to right, and one changed input byte alters every output byte after it.
        current = (byte) (current ^ bytes[index] ^ mask);
        bytes[index] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
