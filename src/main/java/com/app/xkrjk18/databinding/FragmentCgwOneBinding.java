/*
 * Gives typed access to a layout whose root is a LinearLayoutCompat holding a TabLayout and a
 * ViewPager2. inflate builds the view tree and passes it to bind, while bind also accepts an
 * existing tree; bind looks up each child and fails with the resource name of the first one it
 * cannot find.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCgwOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCgwOneBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgwOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgwOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root of the layout comes back, not the parent, and bind then
    // works on it; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_cgw_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgwOneBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so a break reports exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayoutCompat.
      return new FragmentCgwOneBinding((LinearLayoutCompat) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 17) + missingId);
  }

  /**
   * Turns each pair of characters into one byte, high four bits first, then undoes a chained XOR
   * and builds text from the bytes; integer halving drops an odd last character, e.g. 7 characters
   * give 3 bytes, and any exception is printed and answered with an empty string.
   */
  public static String stringDecrypt(String eStr, int key) {

    try {

      int length = eStr.length() / 2;

      char[] chars = eStr.toCharArray();
      byte[] bArr = new byte[length];
      for (int j = 0; j < bArr.length; j++) {
        bArr[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[(j * 2) + 1]));
      }
      // Key 17 gives a mask of 0x11 ^ 0x4e = 0x5f. The loop runs forward because each byte uses
      // the already-decoded previous one, so one bad byte spoils all later ones.
      byte xorInit = (byte) (key ^ 0x4e);
      bArr[0] = (byte) (bArr[0] ^ 0x24);
      for (int i = 1; i < bArr.length; i++) {
        bArr[i] = (byte) (bArr[i - 1] ^ bArr[i] ^ xorInit);
      }
      String unicode = new String(bArr, "");
      return unicode;

    } catch (Exception e) {

      e.printStackTrace();

      return "";

    }

  }
}
