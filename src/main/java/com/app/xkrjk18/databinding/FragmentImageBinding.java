/*
 * Gives typed access to the fragment_image layout: a ConstraintLayout root with an image view and
 * a card. inflate inflates detached, optionally adds to the parent, then calls bind. bind finds
 * image and then image_card by id and builds the binding only when both exist. Otherwise it throws
 * a NullPointerException naming the first missing id, with a prefix from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the explicit addView below so the returned view is the inflated root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is looked up first, so if both views are missing the error names image.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource id is image_card while the field is imageCard; a renamed id in the layout
      // must be changed here too.
      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another top-level element type throws
      // ClassCastException.
      return new FragmentImageBinding((ConstraintLayout) rootView, image, imageCard);
    }
    // id still holds the lookup that failed, so the message reports the exact missing resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 3).concat(missingId));
  }

  public static String stringDecrypt(String key, int tag)
{
      try {
        byte fb;
        int j;
        char[] arrayOfChar = key.toCharArray();
        // Two characters per byte; an odd trailing character is left out.
        int indexLength = arrayOfChar.length / 2;
        byte plainText[] = new byte[indexLength];
        // Two characters per byte, then a chained XOR keyed by the tag
        for (j = 0; j < indexLength; j++)
        {
            fb = (byte)("".indexOf(arrayOfChar[j * 2]) <<4);
            plainText[j] =  (byte)( fb|( ("".indexOf(arrayOfChar[j * 2 + 1]))));

        }
        // bind passes tag 3, so raw = 3 ^ 8 = 11.
        byte raw = (byte) (tag ^ 8);
        // The first byte gets a fixed mask, since the chain below needs a previous byte.
        plainText[0] = (byte) ((byte) 76 ^ plainText[0]);
        for (j = 1; j < indexLength; j++)
        {
          // Chained XOR with the previous transformed byte and raw; bytes must be processed in
          // order.
          plainText[j] = (byte) (plainText[j]^plainText[j - 1] ^ raw);

        }
        String data = new String(plainText, "");
        return data;
      }
      catch (Exception e)
      {
        // Exceptions are printed and replaced by an empty string, so bind still receives a String
        // to concatenate.
        e.printStackTrace();
        return "";
      }
}
}
