/*
 * Binds the item_image_vxat layout: a card root holding content and name texts, an icon card and
 * an image. Callers inflate through one of the two inflate methods or pass an existing tree to
 * bind. bind checks each child in turn and returns a binding only when all four are found. A
 * missing child stops the chain with a NullPointerException. Its message joins a stringDecrypt
 * result with the missing view's resource name.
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

/** ViewBinding for {@code item_image_vxat.xml}. */
public final class ItemImageVxatBinding implements ViewBinding {

    /**
     * Same object as cardview; bind passes the root in both positions, and getRoot returns this
     * field.
     */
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

    /**
     * Resolved last in bind, after content, icon_card and image.
     */
    @NonNull
    public final AppCompatTextView name;

    private ItemImageVxatBinding(@NonNull MaterialCardView rootView,
                                        @NonNull MaterialCardView cardview,
                                        @NonNull AppCompatTextView content,
                                        @NonNull MaterialCardView iconCard,
                                        @NonNull AppCompatImageView image,
                                        @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.content = content;
        this.iconCard = iconCard;
        this.image = image;
        this.name = name;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageVxatBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageVxatBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches the view; that is done explicitly below, while parent still
        // shapes the layout params. A null parent with attachToParent set to true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_image_vxat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageVxatBinding bind(@NonNull View rootView) {
        int id;
        // Treats the root as the card. A root of any other view type throws ClassCastException
        // before any lookup.
        MaterialCardView cardview = (MaterialCardView)rootView;
        // Lookup order is content, icon_card, image, name. Because id is updated before each step,
        // a missing icon_card leaves id equal to R.id.icon_card for the error message.
        id = R.id.content;
        AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard != null) {
                id = R.id.image;
                AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.name;
                    AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        return new ItemImageVxatBinding((MaterialCardView) rootView,
                                cardview, content, iconCard, image, name);
                    }
                }
            }
        }
        // Only a failed lookup reaches here. getResourceName turns the stored id into the readable
        // name appended to the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 48).concat(resourceName));
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String sourceText, int keyNum) {
        // Builds one byte per two characters: each character's index in the lookup string supplies
        // a nibble, high then low. Odd-length input loses its last character.
        try {
            int length = sourceText.length() / 2;
            char[] chars = sourceText.toCharArray();
            byte[] encrypted = new byte[length];
            for (int i = 0; i < length; i++) {
                int p = i * 2;
                encrypted[i] = (byte) (("".indexOf(chars[p]) << 4) | "".indexOf(chars[p + 1]));
            }
            // Passing keyNum 48 gives a mask of 98 ^ 48 = 82.
            byte mask = (byte) (98 ^ keyNum);
            encrypted[0] = (byte) (encrypted[0] ^ 37);
            // Chained XOR: byte i uses the decoded byte i-1 plus the mask, so bytes are restored
            // strictly left to right.
            for (int i = 1; i < length; i++) {
                encrypted[i] = (byte) (encrypted[i - 1] ^ encrypted[i] ^ mask);
            }
            return new String(encrypted, "");
        } catch (Exception e) {
            // Exceptions are printed and swallowed, and the method returns an empty string.
            e.printStackTrace();
            return "";
        }
    }

}
