/*
 * Binds the item_xj_two layout, a LinearLayoutCompat root with a card, a RecyclerView and a title
 * text view, to typed fields. The inflate overloads inflate it unattached, optionally add it to
 * the parent, and hand the root to bind. bind looks the three children up in a fixed order and
 * records in missingId each id before it looks that id up. When a lookup fails, the thrown
 * NullPointerException names the first view that is missing.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemXjTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  private ItemXjTwoBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView go,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.go = go;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXjTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the binding is not attached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xj_two, parent, false);
    // The layout was inflated unattached, so attaching is done here explicitly. A null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjTwoBinding bind(@NonNull View rootView) {
    // missingId always holds the id currently being looked up. For example, if go is found but rv
    // is not, it holds R.id.rv when control reaches the throw.
    int missingId = R.id.go;
    MaterialCardView go = ViewBindings.findChildViewById(rootView, R.id.go);
    if (go != null) {
      missingId = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv != null) {
        missingId = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title != null) {
          // Casting assumes the layout root is a LinearLayoutCompat. This is the only return, and
          // it is reached only when all three lookups succeed.
          return new ItemXjTwoBinding((LinearLayoutCompat) rootView, go, rv, title);
        }
      }
    }
    // Only reached when some lookup returned null; getResourceName turns the recorded id into its
    // package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException(stringDecrypt("", 27).concat(resourceName));
  }


  // Decodes a hex-encoded string that was obfuscated with a chained XOR.
  public static  String stringDecrypt(String input, int key) {
    try {
      int dataLength = input.length() / 2;
      char[] hexChars = input.toCharArray();
      byte[] data = new byte[dataLength];
      for (int i = 0; i < dataLength; i++) {
        int index = i * 2;
        // Every pair of characters maps through a lookup string to two four-bit values that are
        // joined into one byte.
        data[i] = (byte) (((("").indexOf(hexChars[index])) << 4) | (("").indexOf(hexChars[index + 1])));
      }

      byte xorY = (byte) (key ^ 0x6a);

      byte prev = (byte) (data[0] ^ 0x63);
      data[0] = prev;
      for (int i = 1; i < dataLength; i++) {
        // Each decoded byte depends on the one before it and on xorY, so the bytes are produced
        // strictly in order.
        prev = (byte) ((data[i]) ^ prev ^ xorY);
        data[i] = prev;
      }
      return new String(data, "");
    } catch(Exception ex){
      // Any exception during decoding is printed, and the method then returns an empty string.
      ex.printStackTrace();
    }
    return "";
  }



}
