/*
 * Gives typed access to the fragment_home_two layout, whose root is a RecyclerView. inflate
 * inflates detached, adds to the parent on request and calls bind. bind casts the root and stores
 * it as both rootView and rv. stringDecrypt only builds the message used when bind is handed a
 * null view.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeTwoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the inflated root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 67));
    }

    // The list is the root itself, so no id lookup happens; a root that is not a RecyclerView
    // throws ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentHomeTwoBinding((RecyclerView) rootView, rv);
  }

  public static String stringDecrypt(String key, int tag)
{
      try {
        byte fb;
        int j;
        char[] arrayOfChar = key.toCharArray();
        // One output byte per two input characters; any odd final character is ignored.
        int indexLength = arrayOfChar.length / 2;
        byte plainText[] = new byte[indexLength];
        // Two characters per byte, then a chained XOR keyed by the tag
        for (j = 0; j < indexLength; j++)
        {
            // The positions of the two characters in the lookup string give the high and low four
            // bits of the byte.
            fb = (byte)("".indexOf(arrayOfChar[j * 2]) <<4);
            plainText[j] =  (byte)( fb|( ("".indexOf(arrayOfChar[j * 2 + 1]))));

        }
        // For tag 67 from bind, raw = 67 ^ 89 = 26.
        byte raw = (byte) (tag ^ 89);
        plainText[0] = (byte) ((byte) 17 ^ plainText[0]);
        for (j = 1; j < indexLength; j++)
        {
          // Chained XOR with the previous transformed byte and raw; each step relies on the one
          // before it.
          plainText[j] = (byte) (plainText[j]^plainText[j - 1] ^ raw);

        }
        String data = new String(plainText, "");
        return data;
      }
      catch (Exception e)
      {
        // On any exception the trace is printed and an empty string is returned.
        e.printStackTrace();
        return "";
      }
}
}
