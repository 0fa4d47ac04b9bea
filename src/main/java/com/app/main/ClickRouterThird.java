/*
 * Chooses among three static click handlers by the index fixed at construction, casting the target
 * to the handler's owner class.
 */
package com.app.main;

import android.view.View;

public final class ClickRouterThird implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouterThird(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // Index 0 expects an AtlasHttpCallback, index 1 a LanzouActivity, and any other index
            // a MusicKgActivity.
            case 0 -> AtlasHttpCallback.onImageClick((AtlasHttpCallback) target, view);
            case 1 -> LanzouActivity.onParseClick((LanzouActivity) target, view);
            default -> MusicKgActivity.onSearchClick((MusicKgActivity) target, view);
        }
    }
}
