/*
 * Sends a click to one of two static handlers chosen by selector, passing only the view, since no
 * owner is stored.
 */
package com.app.tool.activity;

import android.view.View;

// Routes a click to the handler chosen by selector.
public final class SimpleClickRouter implements View.OnClickListener {
    public SimpleClickRouter(int i) {
        this.selector = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PictureHideActivity.HideCallback.onHideClick(view);
                return;
            // Every selector other than 0 runs the color-make handler.
            default:
                PictureColorMakeActivity.onColorMakeClick(view);
                return;
        }
    }

    public final int selector;
}
