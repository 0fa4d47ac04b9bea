/*
 * Forwards a click to one of two static handlers that need up to six captured values, casting each
 * stored object to the parameter type the chosen index requires.
 */
package com.app.main;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.databinding.DialogSaveFileBinding;
import com.app.tool.activity.AvatarMakeActivity;

public final class DialogSaveClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback, which both TextView and AlertDialog implement, so one field can
     * feed either handler.
     */
    public final KeyEvent.Callback callback;
    public final Object extra;

    public DialogSaveClickListener(Object target, Object first, Object second, Object third, KeyEvent.Callback callback, Object extra, int index) {
        this.index = index;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // Index 0 passes the popup view target with five TextView arguments, in the same order
            // they were given to the constructor.
            case 0 -> VideoParseActivity.CustomDrawerPopupView1.onOptionClick(
                    (VideoParseActivity.CustomDrawerPopupView1) target,
                    (TextView) first,
                    (TextView) second,
                    (TextView) third,
                    (TextView) callback,
                    (TextView) extra, view);
            // Any other index expects a DialogSaveFileBinding, two strings, an AlertDialog and a
            // Context, in constructor order after the target.
            default -> AvatarMakeActivity.onSaveClick(
                    (AvatarMakeActivity) target,
                    (DialogSaveFileBinding) first,
                    (String) second,
                    (String) third,
                    (AlertDialog) callback,
                    (Context) extra, view);
        }
    }
}
