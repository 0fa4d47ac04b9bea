/*
 * Binds the activity_aaa layout to typed fields. inflate turns the layout into a view tree and
 * hands its root to bind. bind looks up six child views by id and builds an instance only when
 * every one of them is found. The first lookup that fails stops the search, and the thrown
 * NullPointerException names that view's resource after a prefix built by stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAaaBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialCardView back;
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final MaterialCardView cardOne;
    @NonNull
    public final MaterialCardView cardTwo;
    /**
     * Kept private and exposed through getRoot, as ViewBinding requires; it is the view given to
     * bind, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppCompatTextView title;

    private ActivityAaaBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand below, so parent only
        // supplies layout params; if attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_aaa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAaaBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the error names the view that was missing; for
        // example, if back is absent, id still holds R.id.back when control falls through to the
        // throw.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.back;
            MaterialCardView back = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {
                id = R.id.bottom;
                ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom);
                if (bottom != null) {
                    id = R.id.card_one;
                    MaterialCardView cardOne = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_one);
                    if (cardOne != null) {
                        id = R.id.card_two;
                        MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_two);
                        if (cardTwo != null) {
                            id = R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // CoordinatorLayout.
                                return new ActivityAaaBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom, cardOne, cardTwo, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException(stringDecrypt("", 61).concat(rootView.getResources().getResourceName(id)));
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from m.
    public static String stringDecrypt(String s, int m) {
        // Any exception during decoding, including a bad charset name, is printed and an empty
        // string is returned instead of propagating.
        try {
            // Two input characters make one byte, so a trailing odd character is dropped; a
            // 7-character input yields 3 bytes.
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] stringbytes = new byte[len];
            for (int l = 0; l < len; l++) {
                // Each character's position in the lookup string gives a 4-bit value; the first of
                // the pair is the high nibble, the second the low.
                stringbytes[l] = (byte) (("".indexOf(chars[l * 2]) << 4) | "".indexOf(chars[(l * 2) + 1]));
            }
            // With m = 61, as passed from bind, key = 61 ^ 85 = 104 (0x3D ^ 0x55 = 0x68).
            byte key = (byte) (m ^ 85);
            byte last = (byte) (stringbytes[0] ^ 48);
            stringbytes[0] = last;
            // Each byte is XORed with the previous decoded byte and key, so every output depends
            // on all before it; raw bytes 0x31, 0x20 give 0x31 ^ 0x30 = 0x01, then 0x01 ^ 0x20 ^
            // 0x68 = 0x49.
            for (int i = 1; i < len; i++) {
                last = (byte) ((last ^ stringbytes[i]) ^ key);
                stringbytes[i] = last;
            }
            // The charset used is the one named by the second argument.
            return new String(stringbytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
