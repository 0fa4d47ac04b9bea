/*
 * Wraps the activity_apk1 layout, whose root is a ConstraintLayout with no child views bound, so
 * bind only checks that a root was given and wraps it.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;

public final class ActivityApk1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityApk1Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand when requested, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_apk1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApk1Binding bind(@NonNull View rootView) {
        // No child lookups are made, so the only failure is a null root, and its message carries
        // no resource name.
        if (rootView != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityApk1Binding((ConstraintLayout) rootView);
        }
        throw new NullPointerException(stringDecrypt("", 17));
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from m.
    public static String stringDecrypt(String s, int m) {
        // Any exception while decoding is printed and an empty string is returned.
        try {
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] stringbytes = new byte[len];
            for (int l = 0; l < len; l++) {
                stringbytes[l] = (byte) (("".indexOf(chars[l * 2]) << 4) | "".indexOf(chars[(l * 2) + 1]));
            }
            // With m = 17, key = 17 ^ 35 = 50 (0x11 ^ 0x23 = 0x32).
            byte key = (byte) (m ^ 35);
            // The first byte is unmasked with 33 (0x21) alone; each later byte is XORed with the
            // previous result and key.
            byte last = (byte) (stringbytes[0] ^ 33);
            stringbytes[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) ((last ^ stringbytes[i]) ^ key);
                stringbytes[i] = last;
            }
            return new String(stringbytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
