/*
 * Gives typed access to the fragment_icon layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. inflate inflates detached, optionally adds to the parent and passes the view to
 * bind. bind requires the rv child by id and reuses the root as srl, so rootView and srl are one
 * instance. A missing rv produces a NullPointerException naming the id, prefixed by stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIconBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentIconBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv is the only child looked up; everything else this binding exposes is the root.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl needs no lookup because it is the root; the root must be a SmartRefreshLayout for this
      // cast to succeed.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentIconBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // Reached only if rv was absent, so id is R.id.rv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 106).concat(missingId));
  }

  public static String stringDecrypt(String key, int tag)
{
      try {
        byte fb;
        int j;
        char[] arrayOfChar = key.toCharArray();
        // Each pair of characters becomes one byte; an odd trailing character is ignored.
        int indexLength = arrayOfChar.length / 2;
        byte plainText[] = new byte[indexLength];
        // Two characters per byte, then a chained XOR keyed by the tag
        for (j = 0; j < indexLength; j++)
        {
            fb = (byte)("".indexOf(arrayOfChar[j * 2]) <<4);
            plainText[j] =  (byte)( fb|( ("".indexOf(arrayOfChar[j * 2 + 1]))));

        }
        // With tag 106 from bind, raw = 106 ^ 89 = 51.
        byte raw = (byte) (tag ^ 89);
        // The first byte uses a fixed mask because there is no previous byte to chain from.
        plainText[0] = (byte) ((byte) 29 ^ plainText[0]);
        for (j = 1; j < indexLength; j++)
        {
          // Each later byte mixes in the already transformed previous byte and raw, so order
          // matters.
          plainText[j] = (byte) (plainText[j]^plainText[j - 1] ^ raw);

        }
        String data = new String(plainText, "");
        return data;
      }
      catch (Exception e)
      {
        // Any error is printed and an empty string is returned instead.
        e.printStackTrace();
        return "";
      }
}
}
