/*
 * Binds the activity_abbreviation layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate produces the view tree and passes its root to bind. bind resolves an app bar, a subtitle
 * collapsing toolbar, a list, a text field with its layout, and a toolbar, in that order. Any miss
 * ends in a NullPointerException naming the missing id. The coordinator field needs no lookup,
 * because it is the root view itself.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAbbreviationBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Holds the same object as rootView, since the layout's root carries this id and bind passes
     * the root twice.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityAbbreviationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.ctl = ctl;
        this.rv = rv;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added manually, so parent only provides layout
        // params; attaching with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_abbreviation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAbbreviationBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so the exception after the
        // chain reports the first view not found.
        int id = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appBarLayout != null) {
            // The cast happens only after appbar is found; a root of any other type fails here
            // with ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.ctl);
            if (ctl != null) {
                id = R.id.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                if (rv != null) {
                    id = R.id.textInputEditText;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.textInputEditText);
                    if (textInputEditText != null) {
                        id = R.id.textInputLayout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
                        if (textInputLayout != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // coordinatorLayout goes in twice, once as rootView for getRoot
                                // and once as the public coordinator field.
                                return new ActivityAbbreviationBinding(coordinatorLayout, appBarLayout, coordinatorLayout, ctl, rv, textInputEditText, textInputLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the six lookups returned null; the message is the decoded
        // prefix followed by the full resource name of id.
        throw new NullPointerException(stringDecrypt("", 108).concat(rootView.getResources().getResourceName(id)));
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from m.
    public static String stringDecrypt(String s, int m) {
        // Failures inside decoding are printed and yield an empty string, so bind always gets a
        // string to concatenate.
        try {
            // Input is read as hex pairs, one byte per two characters; a trailing odd character is
            // ignored.
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] stringbytes = new byte[len];
            for (int l = 0; l < len; l++) {
                // The first character of each pair gives the high 4 bits and the second the low 4,
                // each taken from its index in the lookup string.
                stringbytes[l] = (byte) (("".indexOf(chars[l * 2]) << 4) | "".indexOf(chars[(l * 2) + 1]));
            }
            // For the call from bind, m = 108, so key = 108 ^ 53 = 89 (0x6C ^ 0x35 = 0x59).
            byte key = (byte) (m ^ 53);
            // The first byte uses only the constant 47 (0x2F); raw 0x2F decodes to 0x00.
            byte last = (byte) (stringbytes[0] ^ 47);
            stringbytes[0] = last;
            for (int i = 1; i < len; i++) {
                // Chained decoding: raw 0x2F, 0x10 becomes 0x00, then 0x00 ^ 0x10 ^ 0x59 = 0x49,
                // so changing one byte alters every byte after it.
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
