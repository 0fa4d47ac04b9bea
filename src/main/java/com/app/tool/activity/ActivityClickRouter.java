/*
 * Routes a view click to one of seven static handlers: kind, fixed at construction, picks the
 * handler, and target is cast to that handler's first parameter type, so a mismatched pair fails
 * with ClassCastException only when the view is clicked.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class ActivityClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ActivityClickRouter(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: AvatarOneActivity.onNavigationClick((AvatarOneActivity) target, view); break;
            case 1: DictionaryActivity.navigateBack((DictionaryActivity) target, view); break;
            case 2: HistoryActivity.onFabClick((HistoryActivity) target, view); break;
            case 3: IdiomActivity.query((IdiomActivity) target, view); break;
            case 4: MiniEnglishActivity.onConvertClick((MiniEnglishActivity) target, view); break;
            // Here target is a result launcher, not an activity.
            case 5: SearchPictureActivity.launchPicker((ActivityResultLauncher) target, view); break;
            default: TimeActivity.decreaseTextSize((TimeActivity) target, view);
        }
    }
}
