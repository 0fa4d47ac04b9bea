/*
 * Binds the layout_floatview layout, a LinearLayoutCompat root with one TextView, to typed fields.
 * inflate loads the layout unattached, optionally adds it to the parent, and passes the root to
 * bind. bind requires the condstext child and throws a NullPointerException carrying that id's
 * resource name when it is absent.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

public final class LayoutFloatviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView condstext;

  private LayoutFloatviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView condstext) {
    this.rootView = rootView;
    this.condstext = condstext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.layout_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatviewBinding bind(@NonNull View rootView) {
    // findChildViewById searches beneath the root, and null here means the layout has no view with
    // this id.
    TextView condstext = ViewBindings.findChildViewById(rootView, R.id.condstext);
    if (condstext == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.condstext);
      throw new NullPointerException(stringDecrypt("", 53).concat(resourceName));
    }

      // The root cast requires the layout root to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown.
      return new LayoutFloatviewBinding((LinearLayoutCompat) rootView, condstext);
  }


  // Decodes a hex-encoded string that was obfuscated with a chained XOR.
  public static  String stringDecrypt(String input, int key) {
    try {
      // Two characters per byte, so the output length is half the input length, rounded down.
      int dataLength = input.length() / 2;
      char[] hexChars = input.toCharArray();
      byte[] data = new byte[dataLength];
      for (int i = 0; i < dataLength; i++) {
        int index = i * 2;
        data[i] = (byte) (((("").indexOf(hexChars[index])) << 4) | (("").indexOf(hexChars[index + 1])));
      }

      // key is mixed with a per-class constant and narrowed to a byte, so only its low eight bits
      // matter.
      byte xorY = (byte) (key ^ 0x3a);

      byte prev = (byte) (data[0] ^ 0x3f);
      data[0] = prev;
      for (int i = 1; i < dataLength; i++) {
        // Each byte is XORed with the previously decoded byte and xorY, chaining every output byte
        // to all the bytes before it.
        prev = (byte) ((data[i]) ^ prev ^ xorY);
        data[i] = prev;
      }
      return new String(data, "");
    } catch(Exception ex){
      ex.printStackTrace();
    }
    return "";
  }


}
