package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/** View binding for R.layout.dialog_music_play, the audio preview bottom sheet. */
public final class DialogMusicPlayBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView line;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final Slider seekbar;

    @NonNull
    public final MaterialButton button1;

    /**
     * Only bind calls this, and only after every view has been found, so none of the public fields
     * is ever null.
     */
    private DialogMusicPlayBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView line, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subTitle, @NonNull Slider seekbar,
            @NonNull MaterialButton button1) {
        this.rootView = rootView;
        this.line = line;
        this.title = title;
        this.subTitle = subTitle;
        this.seekbar = seekbar;
        this.button1 = button1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate hands back the layout root itself, which bind needs;
        // attaching happens below instead.
        View root = inflater.inflate(R.layout.dialog_music_play, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicPlayBinding bind(@NonNull View rootView) {
        int id;
        // The block ends in either a return or a break. id is set before each lookup, so after a
        // break it names the first view not found, checked in the order line, title, subTitle,
        // seekbar, button1.
        missingId: {
            id = R.id.line;
            MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subTitle;
            AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.seekbar;
            Slider seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            // The root must be a MaterialCardView or this cast throws ClassCastException.
            return new DialogMusicPlayBinding((MaterialCardView) rootView, line, title, subTitle,
                    seekbar, button1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
