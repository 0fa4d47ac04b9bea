/*
 * Passes an editor action from a text field to one of two activity handlers and returns that
 * handler's boolean unchanged, telling the text view whether the action was consumed.
 */
package com.app.tool.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.xkrjk18.base.BaseActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity activity;
    public EditorActionListener(BaseActivity activity, int kind) { this.kind = kind; this.activity = activity; }
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Kind 0 goes to IconSearchActivity, and every other kind goes to LanzouUrlActivity.
        switch (kind) {
            case 0: return IconSearchActivity.onEditorAction((IconSearchActivity) activity, view, actionId, event);
            default: return LanzouUrlActivity.handleEditorAction((LanzouUrlActivity) activity, view, actionId, event);
        }
    }
}
