/*
 * Wraps the views of the activity_movie_search layout in typed final fields so callers skip
 * repeated lookups. Both inflate overloads end in bind, which resolves eight child views by id and
 * builds the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first id that was not found. That message begins with a prefix returned by
 * stringDecrypt, which turns pairs of characters into bytes and unmasks them with an XOR chain.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind and every field is non-null once
 * one exists.
 */
public final class ActivityMovieSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMovieSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull TabLayout tab,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.fab = fab;
    this.tab = tab;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is done by addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a break leaves this block, id still holds the
    // view that was not found. The checks run in the listed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMovieSearchBinding((CoordinatorLayout) rootView, appbar, ctl, fab, tab,
          textInputEditText, textInputLayout, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 14).concat(missingId));
  }
/**
 * Any exception during decoding is printed and turned into an empty result rather than thrown.
 */
public static String stringDecrypt(String s, int k) {
   try {
      /* код для вычисления byte[] байтов исходной строки по предоставленной */
    	int bytesLength = s.length() / 2;
    	final char[] hexArray = s.toCharArray();
    	byte[] bytes = new byte[bytesLength];

    	for (int i = 0; i < bytesLength; ++i) {
    		bytes[i] = (byte) ( "".indexOf(hexArray[i * 2]) << 4 |
    							"".indexOf(hexArray[i * 2 + 1]) );
    	}

      /* код для расшифровки */
      byte  gamma  = (byte)(k^13);
      // The first byte has no predecessor, so a fixed constant unmasks it.
      bytes[0] = (byte)(bytes[0]^48);
      // With k = 14 from bind, gamma is 14 ^ 13 = 3. Each byte is XORed with gamma and with the
      // byte before it, which the previous step has already decoded, so the loop must run forward.
      for(int i = 1; i < bytesLength; i++) {
    	  bytes[i] = (byte)(bytes[i]^bytes[i-1]^gamma);
      }

      s = new String(bytes, ""); // Указать кодировку текста вместо ""
      return s;
   } catch (Exception e) {
      e.printStackTrace();
      return "";
   }
  }
}
