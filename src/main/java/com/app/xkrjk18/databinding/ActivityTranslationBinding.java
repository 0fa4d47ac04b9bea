/*
 * Gives typed access to the views of the activity_translation layout through fifteen final fields,
 * one of which is the root itself. inflate creates the view tree and passes it to bind, which
 * casts the root once and then searches fourteen child ids in a fixed order. The binding is built
 * only if every search succeeds; the first miss throws a NullPointerException carrying that id's
 * resource name. stringDecrypt supplies the message prefix by unpacking pairs of chars into bytes
 * and unchaining them with a key-derived XOR mask.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTranslationBinding implements ViewBinding {
  /**
   * Holds the view bind received. It is the same object as coordinator, because bind passes one
   * reference for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Not found by id: it is the root view cast to CoordinatorLayout, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView volume;

  private ActivityTranslationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialCardView copy,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView imageView4, @NonNull LinearLayoutCompat linear,
      @NonNull LinearLayoutCompat linear1, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull AutoCompleteTextView textview,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView volume) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.coordinator = coordinator;
    this.copy = copy;
    this.ctl = ctl;
    this.fab = fab;
    this.imageView4 = imageView4;
    this.linear = linear;
    this.linear1 = linear1;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
    this.volume = volume;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. Layout params declared on the XML root are
    // therefore not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, which bind needs. Manual
    // addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks here to the error path, and id keeps the last searched
    // id for the message.
    missingId: {
      id = R.id.appbar;
      // The generic result is cast to the declared widget class on assignment, so a matching id on
      // a different widget class throws ClassCastException.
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

      // This cast runs after the first three lookups but before the rest. A non-CoordinatorLayout
      // root therefore throws ClassCastException even when a later id is missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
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

      id = R.id.textview;
      AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.volume;
      MaterialCardView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // coordinator fills both the rootView and coordinator parameters, so the two fields hold the
      // same view.
      return new ActivityTranslationBinding(coordinator, appbar, button1, button2, coordinator,
          copy, ctl, fab, imageView4, linear, linear1, textInputEditText, textInputLayout, textview,
          toolbar, volume);
    }
    // Converts the id of the failed search to its package:type/entry name; a miss at
    // textInputLayout, for example, gives a name ending in id/textInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is produced with key 94, and concat appends the name, so the message always ends
    // with the missing view's resource name.
    throw new NullPointerException(stringDecrypt("", 94).concat(missingId));
  }

  // Decodes a hex-like encoded string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String src, int key) {
    try {
      // Each byte consumes two chars, so a source of length 9 yields 4 bytes and the last char is
      // skipped.
      int length = src.length() / 2;
      char[] chars = src.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // The index of a char within the lookup string serves as its nibble value. The pair's
        // first char is shifted left by four, and the second is ORed in below it.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // bind calls this with key 94, giving a mask of 94 ^ 87 = 9.
      byte mask = (byte) (key ^ 87);
      // Only the first byte uses the fixed constant; every later byte is unmasked through the
      // chain instead.
      byte current = (byte) (bytes[0] ^ 99);
      bytes[0] = current;
      for (int index = 1; index < length; index++) {
        // Each output is the previous output XOR the input byte XOR the mask, so the bytes must be
        // processed in order, and any changed input byte shifts all that follow.
        current = (byte) (current ^ bytes[index] ^ mask);
        bytes[index] = current;
      }
      // The charset is looked up by name, and an unsupported name throws
      // UnsupportedEncodingException into the catch below.
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
