/*
 * Inflates the item_music_one layout and keeps its card root and two text views as typed final
 * fields. inflate creates the view detached, adds it to the parent only when requested, and passes
 * the root to bind. bind finds the two children by id in order and constructs the binding only
 * when both are present. If either is missing, it throws a NullPointerException naming that id's
 * resource, after a prefix from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root itself, cast by bind and passed for both this field and rootView.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView song;

  /**
   * The constructor is private; bind reaches it only after both lookups have succeeded.
   */
  private ItemMusicOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView song) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.singer = singer;
    this.song = song;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind casts; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_music_one, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicOneBinding bind(@NonNull View rootView) {
    // id holds whichever id is being searched for, so the error message names the view that was
    // not found.
    int id;
    missingId: {
      // The unchecked cast throws ClassCastException for a root that is not a MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.singer;
      AppCompatTextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      id = R.id.song;
      AppCompatTextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      return new ItemMusicOneBinding((MaterialCardView) rootView, cardview, singer, song);
    }
    // The message is built from the id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 37).concat(missingId));
  }

  public static String stringDecrypt(String key, int keyToQ) {
    try {

      // The key is split into character pairs, one byte per pair; a 3-character key yields 1 byte.
      int bytesLength = key.length()/2;
      char[] bef = key.toCharArray();
      byte[] bytes = new byte[bytesLength];
      for(int i=0;i<bytesLength;i++) {
        bytes[i] = (byte)("".indexOf(bef[i*2])<<4|"".indexOf(bef[i*2+1]));
      }

      // undo the chained XOR
      byte q = (byte) (keyToQ^98);
      // Only the first byte is XORed with this fixed value alone; each later byte also takes in
      // the previously decoded byte and q.
      byte fqk= (byte)(123^bytes[0]);
      bytes[0] = fqk;
      for(int i=1;i<bytesLength;i++) {

        fqk=(byte)(fqk^bytes[i]^q);
        bytes[i]=fqk;
      }

      return new String(bytes,"");
    } catch (Exception e) {
      // Any exception is printed, and an empty string is returned instead of being thrown.
      e.printStackTrace();
    }
    return "";
  }
}
