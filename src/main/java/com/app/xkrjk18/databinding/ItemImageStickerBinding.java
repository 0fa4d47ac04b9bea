/*
 * Binds the item_image_sticker layout: a card root containing a separate inner card, an image and
 * a text. The inflate overloads inflate the layout and delegate to bind. bind finds the three
 * children by id and wraps them with the root. Unlike the root-as-card pattern, the card field
 * here is a descendant found by id, not the root itself. A missing child makes bind throw with the
 * child's resource name appended to a stringDecrypt message.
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

/** ViewBinding for {@code item_image_sticker.xml}. */
public final class ItemImageStickerBinding implements ViewBinding {

    /**
     * The layout root. It is distinct from cardView, which is a child found by id.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView text;

    private ItemImageStickerBinding(@NonNull MaterialCardView rootView,
                                           @NonNull MaterialCardView cardView,
                                           @NonNull AppCompatImageView image,
                                           @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.text = text;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageStickerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates detached even when attaching is requested, then adds the view itself. parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageStickerBinding bind(@NonNull View rootView) {
        int id;
        // The card is looked up among the root's descendants rather than taken from the root. id
        // keeps the last tried value, so a failed lookup can name it.
        id = R.id.cardView;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.text;
                AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // The root is cast only here, after all three lookups succeed. A root of
                    // another type therefore fails late with a ClassCastException.
                    return new ItemImageStickerBinding((MaterialCardView) rootView,
                            cardView, image, text);
                }
            }
        }
        // Runs only after a null lookup, converting the remembered id into its resource name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 62).concat(resourceName));
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String sourceText, int keyNum) {
        // Pairs of characters map to bytes through their positions in the lookup string, high
        // nibble first. A trailing unpaired character is ignored.
        try {
            int length = sourceText.length() / 2;
            char[] chars = sourceText.toCharArray();
            byte[] encrypted = new byte[length];
            for (int i = 0; i < length; i++) {
                int p = i * 2;
                encrypted[i] = (byte) (("".indexOf(chars[p]) << 4) | "".indexOf(chars[p + 1]));
            }
            // For keyNum 62 the mask is 60 ^ 62 = 2.
            byte mask = (byte) (60 ^ keyNum);
            encrypted[0] = (byte) (encrypted[0] ^ 118);
            // Each later byte is XORed with its decoded predecessor and the mask, so order
            // matters.
            for (int i = 1; i < length; i++) {
                encrypted[i] = (byte) (encrypted[i - 1] ^ encrypted[i] ^ mask);
            }
            return new String(encrypted, "");
        } catch (Exception e) {
            // Any exception is logged via printStackTrace and turned into an empty string.
            e.printStackTrace();
            return "";
        }
    }

}
