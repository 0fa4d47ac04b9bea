/*
 * Binds the layout_tiktok_controller layout, a FrameLayout root holding a bottom container, time
 * labels, a thumbnail, a play button, a seek bar and a title, to typed fields. The inflate
 * overloads inflate it unattached, can attach it to the parent, and always end in bind. bind looks
 * up the seven children in declaration order, each lookup nested inside the success of the one
 * before, and sets missingId before each lookup. If any child is missing, bind throws a
 * NullPointerException ending with the resource name of the first missing id; it returns a binding
 * only when all seven are found.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatTextView currTime;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView totalTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull AppCompatTextView currTime,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatImageView playBtn,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView totalTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.ivThumb = ivThumb;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root that bind expects. Passing
    // attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // missingId is set just before each lookup. For example, if the first four views are found but
    // seekBar is not, it holds R.id.seekBar when control reaches the throw.
    int missingId = R.id.bottom_container;
    // Each lookup searches the root's descendants by id. The order of these nested checks fixes
    // which missing view the error reports when several are missing.
    LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
    if (bottomContainer != null) {
      missingId = R.id.curr_time;
      AppCompatTextView currTime = ViewBindings.findChildViewById(rootView, R.id.curr_time);
      if (currTime != null) {
        missingId = R.id.iv_thumb;
        AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, R.id.iv_thumb);
        if (ivThumb != null) {
          missingId = R.id.play_btn;
          AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, R.id.play_btn);
          if (playBtn != null) {
            missingId = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
            if (seekBar != null) {
              missingId = R.id.total_time;
              AppCompatTextView totalTime = ViewBindings.findChildViewById(rootView, R.id.total_time);
              if (totalTime != null) {
                missingId = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                  // The only return, reached only when all seven lookups succeed; the cast
                  // requires the layout root to be a FrameLayout.
                  return new LayoutTiktokControllerBinding((FrameLayout) rootView, bottomContainer, currTime,
                      ivThumb, playBtn, seekBar, totalTime, tvTitle);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName converts the recorded id into its full resource name for the error message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    // The message is the text from stringDecrypt with the missing id's resource name appended.
    throw new NullPointerException(stringDecrypt("", 63).concat(resourceName));
  }


  // Decodes a hex-encoded string that was obfuscated with a chained XOR.
  public static  String stringDecrypt(String input, int key) {
    try {
      // Each byte takes two input characters, so an input of n characters yields n/2 bytes and a
      // trailing odd character is dropped.
      int dataLength = input.length() / 2;
      char[] hexChars = input.toCharArray();
      byte[] data = new byte[dataLength];
      for (int i = 0; i < dataLength; i++) {
        int index = i * 2;
        // Each character's index in the lookup string is one nibble; the first of the pair is
        // shifted into the high four bits and ORed with the second.
        data[i] = (byte) (((("").indexOf(hexChars[index])) << 4) | (("").indexOf(hexChars[index + 1])));
      }

      // xorY is the key mixed with this class's own constant and truncated to a byte; it is the
      // mask applied to every byte after the first.
      byte xorY = (byte) (key ^ 0x50);

      // The first byte is unmasked with a fixed constant instead of xorY, and the result becomes
      // prev for the chain.
      byte prev = (byte) (data[0] ^ 0x15);
      data[0] = prev;
      for (int i = 1; i < dataLength; i++) {
        // Each byte is XORed with the byte decoded before it and with xorY. Changing one input
        // byte therefore changes every output byte after it.
        prev = (byte) ((data[i]) ^ prev ^ xorY);
        data[i] = prev;
      }
      return new String(data, "");
    } catch(Exception ex){
      // Exceptions from decoding or from building the string are printed, and execution then falls
      // through to return an empty string.
      ex.printStackTrace();
    }
    return "";
  }


}
