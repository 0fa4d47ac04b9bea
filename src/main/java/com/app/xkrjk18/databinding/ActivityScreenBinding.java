/*
 * Binds the activity_screen layout, which exposes no child views: bind only checks the root for
 * null and casts it to CoordinatorLayout, and inflate routes through bind as in the other
 * bindings.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Stores only the root; getRoot is the sole way to reach the layout's views through this object.
   */
  private ActivityScreenBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a non-null view of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 36));
    }

    return new ActivityScreenBinding((CoordinatorLayout) rootView);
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
            // Uses the same nibble-pair decoding as the other bindings, chained with first-byte
            // constant 9 and mask 0x3a ^ key, which is 0x1e for key 36.
            byte checksum = (byte) (9 ^ output[0]);
            output[0] = checksum;
            for (int i = 1; i < output.length; i++) {
                checksum = (byte) ((0x3a ^ key) ^ checksum ^ output[i]);
                output[i] = checksum;
            }
            return new String(output, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
