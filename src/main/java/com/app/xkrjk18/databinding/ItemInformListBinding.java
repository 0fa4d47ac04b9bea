/*
 * Binds the item_inform_list layout: a card root holding date and name texts, an icon card and an
 * image. The inflate methods create the view tree and pass it to bind. bind looks up the children
 * one by one and returns a binding only if all four exist. When one is absent, bind throws a
 * NullPointerException whose message ends with that view's resource name after a stringDecrypt
 * prefix. The public fields and getRoot expose the views to callers.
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

/** ViewBinding for {@code item_inform_list.xml}. */
public final class ItemInformListBinding implements ViewBinding {

    /**
     * Same card instance as cardview; bind supplies the root for both, and getRoot returns it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final MaterialCardView iconCard;

    /**
     * The image child, bound from R.id.imageview1 and looked up third in bind.
     */
    @NonNull
    public final AppCompatImageView imageview1;

    @NonNull
    public final AppCompatTextView name;

    private ItemInformListBinding(@NonNull MaterialCardView rootView,
                                         @NonNull MaterialCardView cardview,
                                         @NonNull AppCompatTextView date,
                                         @NonNull MaterialCardView iconCard,
                                         @NonNull AppCompatImageView imageview1,
                                         @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.date = date;
        this.iconCard = iconCard;
        this.imageview1 = imageview1;
        this.name = name;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params are set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates detached, then adds the root to parent only when asked. parent still guides
        // layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_inform_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformListBinding bind(@NonNull View rootView) {
        int id;
        // The root itself serves as the card. A root that is not a MaterialCardView throws
        // ClassCastException before any lookup.
        MaterialCardView cardview = (MaterialCardView)rootView;
        // Lookup order is date, icon_card, imageview1, name. If date is missing, the first check
        // fails with id equal to R.id.date.
        id = R.id.date;
        AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard != null) {
                id = R.id.imageview1;
                AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
                if (imageview1 != null) {
                    id = R.id.name;
                    AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        return new ItemInformListBinding((MaterialCardView) rootView,
                                cardview, date, iconCard, imageview1, name);
                    }
                }
            }
        }
        // Reached only after a failed lookup; the stored id is turned into its resource name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 49).concat(resourceName));
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String sourceText, int keyNum) {
        // Every two characters yield one byte, with each character's index in the lookup string
        // giving the high and low nibble. An unpaired last character is dropped.
        try {
            int length = sourceText.length() / 2;
            char[] chars = sourceText.toCharArray();
            byte[] encrypted = new byte[length];
            for (int i = 0; i < length; i++) {
                int p = i * 2;
                encrypted[i] = (byte) (("".indexOf(chars[p]) << 4) | "".indexOf(chars[p + 1]));
            }
            // With keyNum 49 the mask is 87 ^ 49 = 102.
            byte mask = (byte) (87 ^ keyNum);
            encrypted[0] = (byte) (encrypted[0] ^ 50);
            // Byte i is XORed with the decoded byte i-1 and the mask, so decoding must proceed
            // front to back.
            for (int i = 1; i < length; i++) {
                encrypted[i] = (byte) (encrypted[i - 1] ^ encrypted[i] ^ mask);
            }
            return new String(encrypted, "");
        } catch (Exception e) {
            // Any exception is printed, and an empty string is returned instead of rethrowing.
            e.printStackTrace();
            return "";
        }
    }

}
