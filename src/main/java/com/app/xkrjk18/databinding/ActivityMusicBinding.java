/*
 * Holds typed references to the 32 views of the activity_music layout, plus its CoordinatorLayout
 * root, so an activity can drive them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each view by resource id in a fixed order and calls the private constructor
 * only when all of them are found. The first view that cannot be found stops the lookup, and its
 * resource name goes into a NullPointerException whose prefix comes from stringDecrypt. That
 * helper reads pairs of characters as bytes and unmasks them with an XOR chain keyed on an
 * integer. Instances never change after construction and hold no state except these references.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are built only by bind, so each public field is non-null for the binding's whole life.
 */
public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Bound from R.id.bottom, while bottomLayout below comes from R.id.bottom_layout; both are
   * MaterialCardView, so mixing them up compiles but targets the wrong card.
   */
  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final MaterialButton listButton;

  /**
   * A text view bound from R.id.max; despite the name it holds no number.
   */
  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * A plain FloatingActionButton, so the extended-button API does not apply to it.
   */
  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  /**
   * A Material Slider bound from R.id.seekbar, so listeners and value handling use the Slider API,
   * not the framework SeekBar one.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final ConstraintLayout sheetContent;

  @NonNull
  public final AppCompatImageView sheetIcon;

  @NonNull
  public final MaterialCardView sheetIconCard;

  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final MaterialButton sheetListButton;

  @NonNull
  public final AppCompatTextView sheetName;

  @NonNull
  public final ConstraintLayout sheetPlay;

  @NonNull
  public final MaterialButton sheetPlayButton;

  @NonNull
  public final AppCompatTextView sheetSubname;

  /**
   * One of two ViewPager2 fields: this one comes from R.id.sheet_viewpager and viewPager comes
   * from R.id.viewPager, so the two must not be swapped.
   */
  @NonNull
  public final ViewPager2 sheetViewpager;

  @NonNull
  public final AppCompatTextView singerName;

  @NonNull
  public final AppCompatTextView songName;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final TabLayout tab;

  /**
   * Bound from R.id.textInputEditText1 and paired with textInputLayout1 from
   * R.id.textInputLayout1.
   */
  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The 33 parameters are positional and several share a type, such as the seven MaterialButton
   * views, so a swapped argument still compiles but binds the wrong view. Adding a view means
   * changing the field, this list and the call in bind together.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView bottom, @NonNull MaterialCardView bottomLayout,
      @NonNull MaterialButton button2, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView imageBack, @NonNull MaterialButton listButton,
      @NonNull AppCompatTextView max, @NonNull MaterialButton nextButton,
      @NonNull FloatingActionButton playFab, @NonNull MaterialButton prevButton,
      @NonNull CircularProgressIndicator progressCircular, @NonNull Slider seekbar,
      @NonNull ConstraintLayout sheetContent, @NonNull AppCompatImageView sheetIcon,
      @NonNull MaterialCardView sheetIconCard, @NonNull ConstraintLayout sheetLayout,
      @NonNull MaterialButton sheetListButton, @NonNull AppCompatTextView sheetName,
      @NonNull ConstraintLayout sheetPlay, @NonNull MaterialButton sheetPlayButton,
      @NonNull AppCompatTextView sheetSubname, @NonNull ViewPager2 sheetViewpager,
      @NonNull AppCompatTextView singerName, @NonNull AppCompatTextView songName,
      @NonNull MaterialButton switchButton, @NonNull TabLayout tab,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout1,
      @NonNull AppCompatTextView time, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.button2 = button2;
    this.ctl = ctl;
    this.imageBack = imageBack;
    this.listButton = listButton;
    this.max = max;
    this.nextButton = nextButton;
    this.playFab = playFab;
    this.prevButton = prevButton;
    this.progressCircular = progressCircular;
    this.seekbar = seekbar;
    this.sheetContent = sheetContent;
    this.sheetIcon = sheetIcon;
    this.sheetIconCard = sheetIconCard;
    this.sheetLayout = sheetLayout;
    this.sheetListButton = sheetListButton;
    this.sheetName = sheetName;
    this.sheetPlay = sheetPlay;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetSubname = sheetSubname;
    this.sheetViewpager = sheetViewpager;
    this.singerName = singerName;
    this.songName = songName;
    this.switchButton = switchButton;
    this.tab = tab;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.time = time;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does it below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found. The checks follow the field order, so only the first missing view is reported, even
    // when several are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Resource names with underscores map to camel-case fields, so R.id.bottom_layout fills
      // bottomLayout.
      id = R.id.bottom_layout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.list_button;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.max;
      AppCompatTextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.play_fab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.prev_button;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      ConstraintLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.sheet_icon;
      AppCompatImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      id = R.id.sheet_icon_card;
      MaterialCardView sheetIconCard = ViewBindings.findChildViewById(rootView, id);
      if (sheetIconCard == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.sheet_list_button;
      MaterialButton sheetListButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetListButton == null) {
        break missingId;
      }

      id = R.id.sheet_name;
      AppCompatTextView sheetName = ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.sheet_play;
      ConstraintLayout sheetPlay = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlay == null) {
        break missingId;
      }

      id = R.id.sheet_play_button;
      MaterialButton sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlayButton == null) {
        break missingId;
      }

      id = R.id.sheet_subname;
      AppCompatTextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubname == null) {
        break missingId;
      }

      id = R.id.sheet_viewpager;
      ViewPager2 sheetViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sheetViewpager == null) {
        break missingId;
      }

      id = R.id.singer_name;
      AppCompatTextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      id = R.id.song_name;
      AppCompatTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is already camel case, so R.id.viewPager matches the field name as it stands.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with another root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, appbar, bottom, bottomLayout,
          button2, ctl, imageBack, listButton, max, nextButton, playFab, prevButton,
          progressCircular, seekbar, sheetContent, sheetIcon, sheetIconCard, sheetLayout,
          sheetListButton, sheetName, sheetPlay, sheetPlayButton, sheetSubname, sheetViewpager,
          singerName, songName, switchButton, tab, textInputEditText1, textInputLayout1, time,
          toolbar, viewPager);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined directly to the name, with no separator added here.
    throw new NullPointerException(stringDecrypt("", 91).concat(missingId));
  }
/**
 * Any exception is printed and turned into an empty result, so callers never see a decoding
 * failure as an exception.
 */
public static String stringDecrypt(String s, int k) {
   try {
      /* код для вычисления byte[] байтов исходной строки по предоставленной */
    	int bytesLength = s.length() / 2;
    	final char[] hexArray = s.toCharArray();
    	byte[] bytes = new byte[bytesLength];

    	// The first character of each pair gives the high four bits and the second gives the low
    	// four, each taken as its position in the lookup string.
    	for (int i = 0; i < bytesLength; ++i) {
    		bytes[i] = (byte) ( "".indexOf(hexArray[i * 2]) << 4 |
    							"".indexOf(hexArray[i * 2 + 1]) );
    	}

      /* код для расшифровки */
      byte  gamma  = (byte)(k^81);
      // The first byte has no predecessor in the chain, so a fixed constant unmasks it.
      bytes[0] = (byte)(bytes[0]^32);
      // With k = 91 from bind, gamma is 91 ^ 81 = 10. Each later byte is XORed with gamma and with
      // the previous byte, which the step before has already decoded, so running the loop backward
      // would give different bytes.
      for(int i = 1; i < bytesLength; i++) {
    	  bytes[i] = (byte)(bytes[i]^bytes[i-1]^gamma);
      }

      s = new String(bytes, ""); // Указать кодировку текста вместо ""
      return s;
   } catch (Exception e) {
      // The stack trace goes to standard error and the caller gets an empty result.
      e.printStackTrace();
      return "";
   }
  }
}
