/*
 * Routes a click to one of two static handlers that need no target; kind 0 picks one, any other
 * kind the other.
 */
package com.app.tool.activity;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public SimpleClickListener(int kind) { this.kind = kind; }
    @Override
    public final void onClick(View view) { if (kind == 0) AppManagerActivity.onBackClick(view); else AvatarMakeActivity.onSelectClick(view); }
}
