package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

/** View binding for R.layout.activity_word_board_show, the full-screen hand-held sign (WordBoardShowActivity). */
public final class ActivityWordBoardShowBinding implements ViewBinding {
    /**
     * The root here is a ConstraintLayout, unlike the other screens. bind() casts to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView txt;

    /**
     * Only bind() calls this, after txt was found, so txt is never null.
     */
    private ActivityWordBoardShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView txt) {
        this.rootView = rootView;
        this.txt = txt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. If attachToParent is true, parent must be non-null for addView
        // below.
        View root = inflater.inflate(R.layout.activity_word_board_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWordBoardShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // txt is the only required view. Without it, bind() throws naming this id.
            id = R.id.txt;
            AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityWordBoardShowBinding((ConstraintLayout) rootView, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
