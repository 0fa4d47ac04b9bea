/*
 * Toggle-group listener that forwards each button event, with the group, button id and checked
 * state, to the onToggleChecked of one of two screens, chosen by the selector.
 */
package com.app.tool.activity;

public final class ToggleGroupRouter implements com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener {
    // picks which screen's handler receives the toggle event
    public final int selector;
    public final com.app.xkrjk18.base.BaseActivity activity;

    public ToggleGroupRouter(com.app.xkrjk18.base.BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @java.lang.Override
    public final void onButtonChecked(com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The toggle group reports unchecks as well as checks, so handlers also see isChecked
        // false; selector 0 means BeautyVideoActivity, anything else ProtractorActivity.
        switch (selector) {
            case 0:
                BeautyVideoActivity.onToggleChecked((BeautyVideoActivity) activity, group, checkedId, isChecked);
                break;
            default:
                ProtractorActivity.onToggleChecked((ProtractorActivity) activity, group, checkedId, isChecked);
                break;
        }
    }
}
