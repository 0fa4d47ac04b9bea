/*
 * Click listener with no captured state beyond its type, sending the clicked view to a static
 * activity handler picked by that type.
 */
package com.app.tool.activity;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;

    public ViewClickDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 goes to PictureClarityActivity; every other value falls through to
            // SearchPictureActivity.
            case 0:
                PictureClarityActivity.onViewClick(view);
                return;
            default:
                SearchPictureActivity.onViewClick(view);
                return;
        }
    }
}
