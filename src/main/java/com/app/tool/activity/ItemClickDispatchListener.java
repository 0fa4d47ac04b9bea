/*
 * Sends a view click to one of seven static handlers across several activities and callbacks,
 * casting the stored target to the class taken by the branch that kind selects.
 */
package com.app.tool.activity;

import android.view.View;

public final class ItemClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ItemClickDispatchListener(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 are matched one by one, and every other value, negatives included, reaches
        // TranslationActivity.onSubmitClick.
        switch (kind) {
            case 0: AtlasParseActivity.Holder.handleItemClick((AtlasParseActivity.Holder) target, view); break;
            case 1: AvatarTwoRefreshCallback.openDownloads((AvatarTwoRefreshCallback) target, view); break;
            case 2: AvatarMakeActivity.onMakeClick((AvatarMakeActivity) target, view); break;
            case 3: DrawActivity.selectDrawMode((DrawActivity) target, view); break;
            case 4: RubbishActivity.dispatchNavigationClick((RubbishActivity) target, view); break;
            case 5: ShortVideoTestActivity.goBack((ShortVideoTestActivity) target, view); break;
            default: TranslationActivity.onSubmitClick((TranslationActivity) target, view); break;
        }
    }
}
