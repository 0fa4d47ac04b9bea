/*
 * Gives typed access to the fragment_hot_search layout: a FrameLayout root containing a
 * RecyclerView and a SmartRefreshLayout. inflate inflates detached, optionally adds to the parent,
 * then calls bind. bind looks up rv and then srl by id, and throws a NullPointerException naming
 * the first missing one. The message prefix comes from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentHotSearchBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root as the inflated view;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Unlike layouts where the refresh layout is the root, here srl is a child and must be found
      // by id.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different top-level element makes this throw
      // ClassCastException.
      return new FragmentHotSearchBinding((FrameLayout) rootView, rv, srl);
    }
    // id holds whichever of rv or srl was not found, since it is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 59).concat(missingId));
  }

  public static String stringDecrypt(String key, int tag)
{
      try {
        byte fb;
        int j;
        char[] arrayOfChar = key.toCharArray();
        // Characters are consumed in pairs, one byte each; an odd trailing character is dropped.
        int indexLength = arrayOfChar.length / 2;
        byte plainText[] = new byte[indexLength];
        // Two characters per byte, then a chained XOR keyed by the tag
        for (j = 0; j < indexLength; j++)
        {
            fb = (byte)("".indexOf(arrayOfChar[j * 2]) <<4);
            plainText[j] =  (byte)( fb|( ("".indexOf(arrayOfChar[j * 2 + 1]))));

        }
        // The tag 59 from bind gives raw = 59 ^ 9 = 50.
        byte raw = (byte) (tag ^ 9);
        plainText[0] = (byte) ((byte) 21 ^ plainText[0]);
        for (j = 1; j < indexLength; j++)
        {
          // Each byte is XORed with the preceding transformed byte and raw, so the loop must go
          // left to right.
          plainText[j] = (byte) (plainText[j]^plainText[j - 1] ^ raw);

        }
        String data = new String(plainText, "");
        return data;
      }
      catch (Exception e)
      {
        // Failures are printed and mapped to an empty string.
        e.printStackTrace();
        return "";
      }
}
}
