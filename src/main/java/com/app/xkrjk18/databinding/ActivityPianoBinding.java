package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.chengtao.pianoview.view.PianoView;

/** View binding for R.layout.activity_piano, the piano (PianoActivity). */
public final class ActivityPianoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivLeftArrow;

    @NonNull
    public final AppCompatSeekBar sb;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final PianoView pv;

    /**
     * Private so that the only way in is bind(), which guarantees all four views are present.
     */
    private ActivityPianoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivLeftArrow,
            @NonNull AppCompatSeekBar sb,
            @NonNull AppCompatImageView ivRightArrow,
            @NonNull PianoView pv) {
        this.rootView = rootView;
        this.ivLeftArrow = ivLeftArrow;
        this.sb = sb;
        this.ivRightArrow = ivRightArrow;
        this.pv = pv;
    }

    /**
     * Unlike the app-bar screens, this root is a LinearLayoutCompat, so getRoot returns that type.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent, if given, only shapes the root's layout params; attaching is done separately
     * below. attachToParent true with a null parent throws a NullPointerException.
     */
    @NonNull
    public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_piano, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPianoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the first missing view:
        // iv_left_arrow, sb, iv_right_arrow, then pv.
        missingId: {
            id = R.id.iv_left_arrow;
            AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftArrow == null) {
                break missingId;
            }

            id = R.id.sb;
            AppCompatSeekBar sb = ViewBindings.findChildViewById(rootView, id);
            if (sb == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.pv;
            // The result is cast to PianoView on assignment. If the pv view in the layout is
            // another class, this throws ClassCastException instead of breaking.
            PianoView pv = ViewBindings.findChildViewById(rootView, id);
            if (pv == null) {
                break missingId;
            }

            // This needs the layout root to be a LinearLayoutCompat, or the cast throws.
            return new ActivityPianoBinding((LinearLayoutCompat) rootView, ivLeftArrow, sb, ivRightArrow, pv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
