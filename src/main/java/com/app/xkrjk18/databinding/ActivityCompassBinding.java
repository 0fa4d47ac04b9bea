/*
 * Binds the activity_compass layout's CompassView and direction text to fields. inflate creates
 * the layout and passes its root to bind, which finds both ids and throws with the missing id's
 * name if either is absent; the private constructor only stores them. stringDecrypt supplies the
 * prefix of that message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.tool.view.CompassView;

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompassView compass;

  @NonNull
  public final AppCompatTextView direction;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull CompassView compass,
      @NonNull AppCompatTextView direction) {
    this.rootView = rootView;
    this.compass = compass;
    this.direction = direction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so after a break it names the missing view, e.g.
    // R.id.direction if compass was found but direction was not.
    missingId: {
      id = R.id.compass;
      CompassView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.direction;
      AppCompatTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      return new ActivityCompassBinding((ConstraintLayout) rootView, compass, direction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 91).concat(missingId));
  }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived mask.
    public static String stringDecrypt(String s, int seed) {
        try {
            String table = "";
            int length = s.length() / 2;
            byte[] bytes = new byte[length];
            char[] charArray = s.toCharArray();
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ((table.indexOf(charArray[pos]) << 4) | table.indexOf(charArray[pos + 1]));
            }
            // bind passes seed 91, so the mask is 91 ^ 48 = 107.
            byte mask = (byte) (seed ^ 48);
            bytes[0] = (byte) (bytes[0] ^ 49);
            for (int index = 1; index < length; index++) {
                // Each byte is chained on the decoded byte before it, which is why the loop runs
                // forward.
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, table);
        } catch (Exception e) {
            // Exceptions are printed and an empty string returned.
            e.printStackTrace();
            return "";
        }
    }
}
