/*
 * Binds the views of the sheet_main layout, whose root is a MaterialCardView, to typed final
 * fields so callers can reach every control of the player sheet without looking views up again.
 * The inflate overloads build the tree from R.layout.sheet_main, attach it to a parent only if
 * asked, and pass the root to bind. bind looks up each child id in a fixed order and gives the
 * found views to the private constructor. It stops at the first id it cannot find and throws
 * NullPointerException with that id's resource name appended to a prefix built by stringDecrypt.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;

import me.wcy.lrcview.LrcView;

/**
 * Holds one reference per id'd child of the layout; every field is final and set once in the
 * constructor, so a binding never changes which views it points to.
 */
public final class SheetMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final LrcView lrcview;

  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final ConstraintLayout sheetContent;

  @NonNull
  public final AppCompatImageView sheetIcon;

  @NonNull
  public final MaterialCardView sheetIconCard;

  @NonNull
  public final AppCompatImageView sheetImage;

  @NonNull
  public final MaterialCardView sheetImageCard;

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
  public final LinearProgressIndicator sheetProgressBar;

  @NonNull
  public final AppCompatTextView sheetSubname;

  @NonNull
  public final AppCompatTextView singerName;

  @NonNull
  public final AppCompatTextView songName;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a
   * constructed binding is null.
   */
  private SheetMainBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull MaterialButton listButton,
      @NonNull LrcView lrcview, @NonNull AppCompatTextView max, @NonNull MaterialButton nextButton,
      @NonNull FloatingActionButton playFab, @NonNull MaterialButton prevButton,
      @NonNull CircularProgressIndicator progressCircular, @NonNull Slider seekbar,
      @NonNull ConstraintLayout sheetContent, @NonNull AppCompatImageView sheetIcon,
      @NonNull MaterialCardView sheetIconCard, @NonNull AppCompatImageView sheetImage,
      @NonNull MaterialCardView sheetImageCard, @NonNull ConstraintLayout sheetLayout,
      @NonNull MaterialButton sheetListButton, @NonNull AppCompatTextView sheetName,
      @NonNull ConstraintLayout sheetPlay, @NonNull MaterialButton sheetPlayButton,
      @NonNull LinearProgressIndicator sheetProgressBar, @NonNull AppCompatTextView sheetSubname,
      @NonNull AppCompatTextView singerName, @NonNull AppCompatTextView songName,
      @NonNull MaterialButton switchButton, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.listButton = listButton;
    this.lrcview = lrcview;
    this.max = max;
    this.nextButton = nextButton;
    this.playFab = playFab;
    this.prevButton = prevButton;
    this.progressCircular = progressCircular;
    this.seekbar = seekbar;
    this.sheetContent = sheetContent;
    this.sheetIcon = sheetIcon;
    this.sheetIconCard = sheetIconCard;
    this.sheetImage = sheetImage;
    this.sheetImageCard = sheetImageCard;
    this.sheetLayout = sheetLayout;
    this.sheetListButton = sheetListButton;
    this.sheetName = sheetName;
    this.sheetPlay = sheetPlay;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetProgressBar = sheetProgressBar;
    this.sheetSubname = sheetSubname;
    this.singerName = singerName;
    this.songName = songName;
    this.switchButton = switchButton;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is inflated without a parent's layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static SheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params here;
    // attaching happens separately below. A true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and control falls through to the error path after it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was missing.
      id = R.id.bottom_layout;
      // The search covers the views inside rootView rather than rootView itself, and returns null
      // when no match is found.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.list_button;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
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

      id = R.id.sheet_image;
      AppCompatImageView sheetImage = ViewBindings.findChildViewById(rootView, id);
      if (sheetImage == null) {
        break missingId;
      }

      id = R.id.sheet_image_card;
      MaterialCardView sheetImageCard = ViewBindings.findChildViewById(rootView, id);
      if (sheetImageCard == null) {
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

      id = R.id.sheet_progressBar;
      LinearProgressIndicator sheetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sheetProgressBar == null) {
        break missingId;
      }

      id = R.id.sheet_subname;
      AppCompatTextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubname == null) {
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

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout's root to be a
      // MaterialCardView, otherwise it throws ClassCastException.
      return new SheetMainBinding((MaterialCardView) rootView, bottomLayout, listButton, lrcview,
          max, nextButton, playFab, prevButton, progressCircular, seekbar, sheetContent, sheetIcon,
          sheetIconCard, sheetImage, sheetImageCard, sheetLayout, sheetListButton, sheetName,
          sheetPlay, sheetPlayButton, sheetProgressBar, sheetSubname, singerName, songName,
          switchButton, time);
    }
    // Turns the numeric id into its full resource name. For example, if only the time view is
    // absent, every earlier lookup passes and the name for R.id.time ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the stringDecrypt result followed directly by the resource name,
    // with no separator added.
    throw new NullPointerException(stringDecrypt("", 42).concat(missingId));
  }
  /**
   * Reads the input two characters per byte, then unwinds a running XOR chain: the first byte is
   * XORed with 51 and each later byte with feed and the previous output byte. Any exception is
   * printed and the method returns an empty string instead of throwing.
   */
  public static String stringDecrypt(String input,int feedIdx){
    try {
      //将input转换为byte数组
      int inputByteLen=input.length()/2;
      char[] chars=input.toCharArray();
      byte[] inputBytes=new byte[inputByteLen];
      for (int i=0;i<inputByteLen;i++){
        inputBytes[i]=(byte)(("".indexOf(chars[i*2])<<(4))|(("".indexOf(chars[i*2+1]))));
      }
      // feed comes from feedIdx XOR 61; for the call above with 42, feed is 42 ^ 61 = 23.
      byte feed=(byte)(feedIdx^61);
      // An input shorter than two characters gives a zero-length array, so this index throws and
      // the catch below returns an empty string.
      byte enc=(byte)(inputBytes[0]^51);
      inputBytes[0]=enc;
      // Each output byte depends on the one before it. With raw bytes b0 and b1, out0 = b0 ^ 51
      // and out1 = b1 ^ 23 ^ out0, so the bytes must be processed strictly in order.
      for(int i=1;i<inputByteLen;i++){
        enc=(byte)(inputBytes[i]^feed^enc);
        inputBytes[i]=enc;
      }
      return new String(inputBytes,"");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
