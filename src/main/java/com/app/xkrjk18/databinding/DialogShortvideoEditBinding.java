/*
 * Binds the views of the dialog_shortvideo_edit layout to typed fields of one immutable holder.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up nine child
 * views by id in a fixed order and constructs the holder only when all nine are found. Otherwise
 * it throws with the resource name of the first id it could not find, prefixed by a message from
 * stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DialogShortvideoEditBinding implements ViewBinding {
  /**
   * bind casts the given root to MaterialCardView, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final ChipGroup switchGroup;

  @NonNull
  public final AppCompatTextView title;

  private DialogShortvideoEditBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView line, @NonNull LinearProgressIndicator progress,
      @NonNull AppCompatEditText searchEdit, @NonNull MaterialButton switchButton,
      @NonNull MaterialCardView switchCard, @NonNull ChipGroup switchGroup,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.progress = progress;
    this.searchEdit = searchEdit;
    this.switchButton = switchButton;
    this.switchCard = switchCard;
    this.switchGroup = switchGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortvideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortvideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent without
    // adding it; attaching, if asked, happens next, and then parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_shortvideo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortvideoEditBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that after a break it names the missing view; lookups
    // run in field order, so if both button1 and title are absent the message names button1.
    int id;
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.line;
      MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_card;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_group;
      ChipGroup switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogShortvideoEditBinding((MaterialCardView) rootView, button1, button2, line,
          progress, searchEdit, switchButton, switchCard, switchGroup, title);
    }
    // Turns the numeric id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 71)
        .concat(missingId));
  }

  /**
   * Reads the input two characters per byte, taking the high and low nibble from each character's
   * position in a lookup string and ignoring an odd trailing character. It XORs the first byte
   * with a constant and each later byte with the previous output byte and a seed-derived key, so
   * one changed input byte alters every byte after it.
   */
  public static String stringDecrypt(String data, int seed) {
    try {
      final byte[] bytes = new byte[data.length() / 2];
      char[] chars = data.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1]))));
      }
      // With the seed 71 that bind passes, the key is 71 ^ 94 = 25.
      byte xor = (byte)(seed ^ 94);
      bytes[0] = (byte) (bytes[0] ^ 22);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ xor);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
