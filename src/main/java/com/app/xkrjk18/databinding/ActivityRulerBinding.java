/*
 * Binds the activity_ruler layout, whose CoordinatorLayout root holds a RulerView, a Slider and a
 * text view. inflate builds the tree and passes it to bind, which resolves the three views by id
 * in order and throws a NullPointerException naming the first missing one. The message prefix
 * comes from stringDecrypt, which uses the same two-characters-per-byte chained XOR scheme as the
 * other bindings, with its own constants.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.tool.view.RulerView;
import com.google.android.material.slider.Slider;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private so that instances come only from bind, after every view has been confirmed non-null.
   */
  private ActivityRulerBinding(@NonNull CoordinatorLayout rootView, @NonNull RulerView rulerView,
      @NonNull Slider seekbar, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.seekbar = seekbar;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater supply matching LayoutParams while attachment stays
    // under the flag; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting here means a root of any other type fails with ClassCastException even when all
      // three children were found.
      return new ActivityRulerBinding((CoordinatorLayout) rootView, rulerView, seekbar, text);
    }
    // The resource name of the last id tried is appended to the decoded prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 51).concat(missingId));
  }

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
            // The first byte uses constant 0x64 alone; later bytes are XORed with 0x61 ^ key and
            // the previous decoded byte, so key 51 gives mask 0x52.
            byte checksum = (byte) (0x64 ^ output[0]);
            output[0] = checksum;
            for (int i = 1; i < output.length; i++) {
                checksum = (byte) ((0x61 ^ key) ^ checksum ^ output[i]);
                output[i] = checksum;
            }
            return new String(output, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
