/*
 * Connects one activity layout resource to typed, final fields, one per view the screen works
 * with. Callers normally use inflate, which builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind can also be used directly on a tree that already exists. It
 * looks the views up one at a time and creates the object only when every lookup succeeds;
 * otherwise it throws with the resource name of the first missing view. stringDecrypt turns an
 * encoded string into the text placed in front of that name in the exception message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBilibiliCoverBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to CoordinatorLayout, so a layout whose
   * top view has another type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialCardView helpCard;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBilibiliCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView card,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialCardView helpCard,
      @NonNull AppCompatImageView imageHelp, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView textHelp,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.helpCard = helpCard;
    this.imageHelp = imageHelp;
    this.img = img;
    this.linear = linear;
    this.textHelp = textHelp;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilibiliCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilibiliCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bilibili_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilibiliCoverBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labelled block: a failed lookup breaks straight to the throw below instead of reaching the
    // constructor, and lookups stop at the first null, so only one missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.help_card;
      MaterialCardView helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text_help;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBilibiliCoverBinding((CoordinatorLayout) rootView, appbar, button1,
          button2, card, ctl, helpCard, imageHelp, img, linear, textHelp, textInputEditText,
          textInputLayout, toolbar);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by the missing resource name.
    throw new NullPointerException(stringDecrypt("",35).concat(missingId));
  }
  /**
   * Rebuilds text from an encoded string: each two characters become one byte, the bytes are
   * unmasked with a chained XOR, and the result is decoded with a charset looked up by name. Any
   * exception along the way, including an unknown charset name, is printed and gives an empty
   * result.
   */
  public static String stringDecrypt(String input, int encryptKey) {
    // convert to byte array
    try {
      // Two characters per byte; integer division drops an odd trailing character.
      byte[] _res = new byte[input.length()/2];
      char[] inputChars = input.toCharArray();
      for (int idx=0 ; idx<_res.length ; idx++) {
        // A character's position in the alphabet string gives four bits, with the first character
        // as the high nibble and the second as the low nibble. A character that is not found gives
        // -1, which sets every bit it is ORed into.
        _res[idx] = (byte)("".indexOf(inputChars[idx*2])<<4|"".indexOf(inputChars[idx*2+1]));
      }
      // The per-call key is mixed with a fixed constant; for the call in bind, 35 ^ 13 = 46.
      byte xorKey = (byte)(encryptKey ^ 13);
      int len = _res.length;
      // The first byte has no predecessor, so it is unmasked with a constant instead. Input
      // shorter than two characters leaves the array empty, so this index throws and the method
      // returns the empty string.
      _res[0] = (byte) (_res[0] ^ 81 ^ 0);
      // Each later byte is XORed with the already unmasked previous byte and the key, so the loop
      // must run left to right; changing one encoded byte alters every decoded byte after it.
      for (int i = 1; i < len; i++) _res[i] = (byte) (_res[i] ^ _res[i-1] ^ xorKey);
      return new String(_res, "");
    } catch (Exception e) {
      // Failures are only logged, so a caller cannot tell a failed decode from an empty text.
      e.printStackTrace();
    }
    return "";
  }
}
