/*
 * Routes a click to one of three static handlers by a fixed index, casting the stored target to
 * each handler's owner type.
 */
package com.app.main;

import android.view.View;

public final class ClickRouterFourth implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouterFourth(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> AtlasFormCallback.onImageClick((AtlasFormCallback) target, view);
            case 1 -> DownActivity.onBackClick((DownActivity) target, view);
            // Any index other than 0 or 1 lands here, so the target must then be a
            // LanzouFolderActivity.
            default -> LanzouFolderActivity.onBackClick((LanzouFolderActivity) target, view);
        }
    }
}
