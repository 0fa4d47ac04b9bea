/*
 * Inflates or wraps the fragment_tool layout and exposes its CoordinatorLayout root and the
 * RecyclerView rv. Both inflate overloads call bind on the new view. bind locates rv and, if it is
 * missing, throws a NullPointerException carrying stringDecrypt's output plus the missing id's
 * resource name.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentToolBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only provides layout params. Attaching is
    // done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before the lookup lets the code after the block name the exact view that was
    // missing.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentToolBinding((CoordinatorLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 112)
.concat(missingId));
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

            // For the key 112 passed from bind, c becomes 0x70^0x0E=0x7E.
            c ^= 0xe;


            dst[0] ^= 0x2c;
            for (int  jj=1; jj<dst.length; jj++) {
                dst[jj] ^= dst[jj-1] ^ c;
            }


            return new String(dst, "");
        }
        catch(Exception e){
            // An empty dst or an unsupported charset name ends here, and an empty string is
            // returned instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
