/*
 * Gives typed access to the fragment_home_one1 layout, whose root is itself a RecyclerView. The
 * two-argument-free inflate delegates to the three-argument inflate, which inflates detached,
 * optionally adds the view to the parent, and hands it to bind. bind casts the root and stores
 * that one object as both rootView and recyclerView. stringDecrypt only supplies the exception
 * message when bind receives a null view.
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

public final class FragmentHomeOne1Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeOne1Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOne1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root as the inflated
    // view rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_one1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOne1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 63));
    }

    // No child lookup is needed because the root is the list itself; a root of any other type
    // fails this cast with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentHomeOne1Binding((RecyclerView) rootView, recyclerView);
  }

  public static String stringDecrypt(String key, int tag)
{
      try {
        byte fb;
        int j;
        char[] arrayOfChar = key.toCharArray();
        // Two characters make one byte, so a trailing odd character is dropped by the integer
        // division.
        int indexLength = arrayOfChar.length / 2;
        byte plainText[] = new byte[indexLength];
        // Two characters per byte, then a chained XOR keyed by the tag
        for (j = 0; j < indexLength; j++)
        {
            // The first character's position in the lookup string becomes the high four bits, and
            // the second character's position fills the low four bits.
            fb = (byte)("".indexOf(arrayOfChar[j * 2]) <<4);
            plainText[j] =  (byte)( fb|( ("".indexOf(arrayOfChar[j * 2 + 1]))));

        }
        // The call in bind passes tag 63, giving raw = 63 ^ 32 = 31; the first byte uses its own
        // fixed mask instead.
        byte raw = (byte) (tag ^ 32);
        plainText[0] = (byte) ((byte) 15 ^ plainText[0]);
        for (j = 1; j < indexLength; j++)
        {
          // Each byte is XORed with the already transformed previous byte and raw, so the loop
          // must run left to right.
          plainText[j] = (byte) (plainText[j]^plainText[j - 1] ^ raw);

        }
        String data = new String(plainText, "");
        return data;
      }
      catch (Exception e)
      {
        // Any failure while decoding, including the charset lookup, is printed and turns into an
        // empty string instead of propagating.
        e.printStackTrace();
        return "";
      }
}
}
