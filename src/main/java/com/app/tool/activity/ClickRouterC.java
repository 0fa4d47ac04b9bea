/*
 * Click listener that forwards a view click to one of eight static screen handlers picked by the
 * construction-time selector, handing over the stored target and the clicked view.
 */
package com.app.tool.activity;

public final class ClickRouterC implements android.view.View.OnClickListener {
    // picks which screen's handler receives the click
    public final int selector;
    /**
     * Held as Object since its type varies by selector; every case except 0 expects an activity,
     * and a mismatched type makes the cast throw ClassCastException.
     */
    public final Object target;

    public ClickRouterC(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(android.view.View v) {
        // Values outside 0 to 6 all end in ScreenActivity.dispatchClick.
        switch (selector) {
            case 0:
                // Case 0 takes an inner SgameImageActivity.SkinListCallback object rather than an activity.
                SgameImageActivity.SkinListCallback.handleDownloadsClick((SgameImageActivity.SkinListCallback) target, v);
                break;
            case 1:
                AvatarActivity.onBackClicked((AvatarActivity) target, v);
                break;
            case 2:
                DayReadActivity.onActionClick((DayReadActivity) target, v);
                break;
            case 3:
                LedActivity.pickTextColor((LedActivity) target, v);
                break;
            case 4:
                LuckyWheelActivity.showEditDialog((LuckyWheelActivity) target, v);
                break;
            case 5:
                PictureGreyActivity.onActionClick((PictureGreyActivity) target, v);
                break;
            case 6:
                PlacardActivity.onGenerateClick((PlacardActivity) target, v);
                break;
            default:
                ScreenActivity.dispatchClick((ScreenActivity) target, v);
                break;
        }
    }
}
