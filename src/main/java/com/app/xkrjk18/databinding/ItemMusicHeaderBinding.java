/*
 * Inflates the item_music_header layout, whose root is a ConstraintLayout, and keeps its three
 * child views as typed final fields. inflate creates the view detached, adds it to the parent only
 * when asked, and passes the root to bind. bind checks the three ids in turn and constructs the
 * binding only when all are present. A missing view produces a NullPointerException carrying its
 * resource name after a prefix returned by stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The constructor is private; bind calls it only after all three lookups have succeeded.
   */
  private ItemMusicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView newGo, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root, which the cast in bind
    // relies on; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_music_header, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicHeaderBinding bind(@NonNull View rootView) {
    // id records the id currently being searched for, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      // Unlike the card item bindings, the root is not cast up front; the ConstraintLayout cast
      // happens only once every child is found.
      id = R.id.new_go;
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        // Breaking out of the labeled block jumps past the constructor to the exception below.
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ItemMusicHeaderBinding((ConstraintLayout) rootView, newGo, rv, titleLayout);
    }
    // The integer id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 80).concat(missingId));
  }

  public static String stringDecrypt(String key, int keyToQ) {
    try {

      // The key is consumed two characters per byte, so a key of length 6 gives 3 bytes.
      int bytesLength = key.length()/2;
      char[] bef = key.toCharArray();
      byte[] bytes = new byte[bytesLength];
      for(int i=0;i<bytesLength;i++) {
        // The index of each character in the lookup string supplies four bits, with the first
        // character of the pair as the high nibble and the second as the low nibble.
        bytes[i] = (byte)("".indexOf(bef[i*2])<<4|"".indexOf(bef[i*2+1]));
      }

      // undo the chained XOR
      byte q = (byte) (keyToQ^27);
      byte fqk= (byte)(40^bytes[0]);
      bytes[0] = fqk;
      for(int i=1;i<bytesLength;i++) {

        // Each byte is combined with the byte decoded just before it and with q, so the bytes
        // cannot be decoded independently or out of order.
        fqk=(byte)(fqk^bytes[i]^q);
        bytes[i]=fqk;
      }

      return new String(bytes,"");
    } catch (Exception e) {
      // On any exception the stack trace is printed and the method returns an empty string.
      e.printStackTrace();
    }
    return "";
  }
}
