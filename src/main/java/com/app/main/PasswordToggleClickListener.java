package com.app.main;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import widget.PasswordToggle;

/**
 * Indexes 0 to 2 route to activity handlers; any other index toggles password masking on a
 * PasswordToggle target.
 */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public PasswordToggleClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> BuyerWelfareActivity.onReceiveClick((BuyerWelfareActivity) target, view);
            case 1 -> RandomBeautiesActivity.onSaveClick((RandomBeautiesActivity) target, view);
            case 2 -> ShortVideoActivity.onSaveClick((ShortVideoActivity) target, view);
            default -> {
                PasswordToggle bar = (PasswordToggle) target;
                // With no text view attached, the click does nothing and the state is not
                // refreshed.
                if (bar.textView != null) {
                    // Changing the transformation resets the cursor, so the old selection end is
                    // restored afterwards; a value of -1 means no selection and is skipped.
                    int selEnd = bar.textView.getSelectionEnd();
                    boolean hidden = bar.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // Masked text becomes plain by removing the method; anything else, including
                    // null, becomes masked.
                    bar.textView.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
                    if (selEnd >= 0) {
                        bar.textView.setSelection(selEnd);
                    }
                    bar.refreshState();
                }
            }
        }
    }
}
