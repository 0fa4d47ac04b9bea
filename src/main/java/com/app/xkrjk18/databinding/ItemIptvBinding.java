/*
 * Binds the item_iptv layout to typed fields: a LinearLayoutCompat root that holds a RecyclerView
 * and a title text view. Callers either inflate the layout, which passes the new tree on to bind,
 * or give an existing tree straight to bind. bind looks each child up by id in a fixed order and
 * builds the holder only when both are found. The first missing id ends the search and is named in
 * a NullPointerException, whose message prefix comes from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

public final class ItemIptvBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever view it is given to this type,
   * so that view must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  private ItemIptvBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can build layout params, but attaching
    // happens by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIptvBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemIptvBinding((LinearLayoutCompat) rootView, rv, title);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            120).concat(missingId));
  }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the seed.
    public static String stringDecrypt(String message, int usalen) {
        String d = null;
        try {
            int len = message.length() / 2;
            final char[] chars = message.toCharArray();
            final String hexStr = "";
            final byte[] bytes = new byte[len];
            for (int i = 0, k = 0; i < len; i++) {
                // The position of the first character of each pair in hexStr gives the high four
                // bits, and the second character gives the low four.
                int z = hexStr.indexOf(chars[k]) << 4;
                k++;
                int f = hexStr.indexOf(chars[k]);
                k++;
                bytes[i] = (byte) (z | f);
            }
            byte usa2 = (byte) (usalen ^ 108);
            bytes[0] = (byte) (bytes[0] ^ 88);
            byte usa = (byte) bytes[0];
            // Each output byte is the previous output XOR the next input byte XOR the seed-derived
            // key, so bytes must be produced in order from index 1 upward.
            for (int i = 1; i < len; i++) {
                usa ^= bytes[i];
                usa = (byte) (usa ^ usa2);
                bytes[i] = usa;
            }
            d = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            d="";
        }
        return d;
    }

}
