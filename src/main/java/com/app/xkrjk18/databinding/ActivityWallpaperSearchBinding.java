/*
 * Binds the views of activity_wallpaper_search to typed fields, among them a TextInputEditText
 * with its TextInputLayout, a SmartRefreshLayout and a RecyclerView under an app bar with a
 * toolbar. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * always passes it to bind. bind resolves each id in a fixed order; the first missing one aborts
 * the search and is reported by resource name in a NullPointerException. The root is cast to
 * CoordinatorLayout and is also exposed as coordinator.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWallpaperSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the same object as rootView rather than to a child found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  /**
   * bind requires this view like every other child, so a layout without srl cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWallpaperSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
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
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block, leaving id holding the id that was not
    // found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the root without a search; this cast fails only if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Lookup order matters for reporting: if rv and srl were both absent, rv is checked first
      // and is the only one named.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      // Reached only after all seven lookups have succeeded.
      return new ActivityWallpaperSearchBinding((CoordinatorLayout) rootView, appbar, coordinator,
          ctl, rv, srl, textInputEditText, textInputLayout, toolbar);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",103).concat(missingId));
  }
  /**
   * Decodes character pairs into bytes through a lookup string, then XORs the first byte with a
   * constant. Each later byte is XORed with the previous output and a key derived from the
   * argument. Any exception is printed, and an empty string is returned.
   */
  public static String stringDecrypt(String input, int key) {
    try {
      int length = input.length() / 2;
      char[] hex = input.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] = (byte) ((("").indexOf(hex[i * 2]) << 4) | (("").indexOf(hex[i * 2 + 1])));
      }
      // The caller's key is mixed with a fixed value before use, so the result depends on both.
      byte key1 = (byte) (key ^ 109);
      byte prev = bytes[0];
      byte first = (byte) (prev ^ 59);
      bytes[0] = first;
      prev = first;
      for (int i = 1; i < length; i++) {
        byte b = bytes[i];
        // The chain uses the already-transformed previous byte, so the order of processing cannot
        // change.
        bytes[i] = (byte) (prev ^ b ^ key1);
        prev = bytes[i];
      }
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only when the try block threw.
    return "";
  }
}
