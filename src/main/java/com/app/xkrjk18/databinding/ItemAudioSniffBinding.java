/*
 * Binds the item_audio_sniff layout, a card holding an icon card, an image and two text views, to
 * typed fields. inflate creates the tree and delegates to bind, which looks up each child by id in
 * a fixed order. If a lookup fails, bind builds a NullPointerException whose message is a decoded
 * prefix followed by the missing resource name.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemAudioSniffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemAudioSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSniffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // parameters without letting the inflater return the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_audio_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSniffBinding bind(@NonNull View rootView) {
    int id;
    // When a break leaves this labelled block, id still names the lookup that returned null, so
    // the message below points at the exact view.
    missingId: {
      // The root is the card itself, so it is taken by a cast instead of a search;
      // findChildViewById never matches the root it is given.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemAudioSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name);
    }
    // A resource name has the form package:type/entry, so the message tells which layout child
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        87).concat(missingId));
  }

  /**
   * Decodes hex-like character pairs into bytes and then text, chaining each byte with the one
   * before it. Failures are caught and logged, and the method then returns its literal fallback
   * instead of throwing.
   */
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length=encoded.length()/2;
      char[] chars=encoded.toCharArray();
      byte[] bytes=new byte[length];
      for (int i=0;i<length;i++) {
        bytes[i]=(byte)("".indexOf(chars[i*2])<<4|"".indexOf(chars[i*2+1]));
      }
      byte mask=(byte)(key^45),current=(byte)(bytes[0]^69);
      bytes[0]=current;
      for (int i=1;i<length;i++) {
        // This is a running chain: for inputs a0, a1, a2 and mask m, the outputs are c0, then c1 =
        // c0^a1^m, then c2 = c1^a2^m, so changing a1 alters both c1 and c2.
        current=(byte)(current^bytes[i]^mask);
        bytes[i]=current;
      }
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
