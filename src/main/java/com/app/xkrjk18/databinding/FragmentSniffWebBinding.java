/*
 * Inflates or wraps the fragment_sniff_web layout, whose root is a LinearLayoutCompat with no
 * child views bound. Both inflate overloads pass the inflated root to bind. bind only checks the
 * root for null and casts it, using stringDecrypt to build the exception message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;

public final class FragmentSniffWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentSniffWebBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffWebBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case that fails here.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 117)
);
    }

    // Any root that is not a LinearLayoutCompat throws ClassCastException.
    return new FragmentSniffWebBinding((LinearLayoutCompat) rootView);
  }


    public static String stringDecrypt(String prefix, int c) {
        // Hex pairs become bytes, then each byte is XOR-chained with the previous one and the key.
        try{
            char[] src = prefix.toCharArray();
            byte[] dst = new byte[src.length/2];

            for (int ii = 0; ii < dst.length; ii++) {
                int x = 0x10*"".indexOf(src[2*ii]);
                x |= "".indexOf(src[2*ii+1]);
                dst[ii] = (byte)x;
            }

            // With the key 117 from bind, c becomes 0x75^0x0F=0x7A.
            c ^= 0xf;


            dst[0] ^= 0x48;
            // Chains left to right on already-transformed bytes, so dst[jj] depends on every
            // earlier byte.
            for (int  jj=1; jj<dst.length; jj++) {
                dst[jj] ^= dst[jj-1] ^ c;
            }


            return new String(dst, "");
        }
        catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
