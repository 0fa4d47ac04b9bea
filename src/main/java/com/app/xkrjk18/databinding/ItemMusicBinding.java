/*
 * Inflates the item_music layout and exposes its card root plus five children, among them an image
 * view, as final fields. inflate always inflates detached and adds the view to the parent itself
 * only on request, then delegates to bind. bind resolves the children by id one after another and
 * builds the instance only when all of them are found. The first absent view makes it throw a
 * NullPointerException naming that id's resource, with a prefix produced by stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This field refers to the root itself, since bind casts the root and passes it for both this
   * field and rootView.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final AppCompatTextView name;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ItemMusicBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull MaterialButton more,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout params are not generated from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // The root must be a MaterialCardView; any other root type makes this unchecked cast throw
      // ClassCastException before any child is checked.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // Leaving the block skips construction and reaches the throw after the block.
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemMusicBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          more, name);
    }
    // The message names the missing view by its full package:type/entry resource name rather than
    // by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 41).concat(missingId));
  }

  public static String stringDecrypt(String key, int keyToQ) {
    try {

      // Two key characters produce one byte, so an odd-length key drops its last character; a
      // 9-character key yields 4 bytes.
      int bytesLength = key.length()/2;
      char[] bef = key.toCharArray();
      byte[] bytes = new byte[bytesLength];
      for(int i=0;i<bytesLength;i++) {
        // Each character is mapped to its index in the lookup string, with the first index shifted
        // into the high nibble and the second ORed into the low nibble.
        bytes[i] = (byte)("".indexOf(bef[i*2])<<4|"".indexOf(bef[i*2+1]));
      }

      // undo the chained XOR
      byte q = (byte) (keyToQ^52);
      byte fqk= (byte)(101^bytes[0]);
      bytes[0] = fqk;
      for(int i=1;i<bytesLength;i++) {

        // Every byte after the first is the XOR of the previous decoded byte, the raw byte and q.
        // Decoding therefore has to run strictly from left to right.
        fqk=(byte)(fqk^bytes[i]^q);
        bytes[i]=fqk;
      }

      return new String(bytes,"");
    } catch (Exception e) {
      // Any failure is printed, and the method returns an empty string rather than propagating the
      // exception.
      e.printStackTrace();
    }
    return "";
  }
}
