/*
 * Click listener that forwards a view click to one of fourteen static handlers chosen by the
 * construction-time selector, passing the stored target and the clicked view. The same screen can
 * appear in several routers with different handlers, as LedActivity does here with pickBackColor
 * and in ClickRouterC with pickTextColor, so the selector, not the target type, decides the
 * handler.
 */
package com.app.tool.activity;

public final class ClickRouterD implements android.view.View.OnClickListener {
    // picks which screen's handler receives the click
    public final int selector;
    /**
     * An activity for every case except 6, where it must be the ActivityResultLauncher that
     * PictureColorActivity.launchPicker receives; a wrong type throws ClassCastException on click.
     */
    public final Object target;

    public ClickRouterD(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(android.view.View v) {
        // Example: selector 4 with a LedActivity target calls pickBackColor, while 13 or any other
        // value above 12 goes to WallpaperTwoActivity.
        switch (selector) {
            case 0:
                AppManagerActivity.onActionClick((AppManagerActivity) target, v);
                break;
            case 1:
                ExtractAudioActivity.navigateBack((ExtractAudioActivity) target, v);
                break;
            case 2:
                FontSizeActivity.invokeResetFontScale((FontSizeActivity) target, v);
                break;
            case 3:
                IdCardActivity.goBack((IdCardActivity) target, v);
                break;
            case 4:
                LedActivity.pickBackColor((LedActivity) target, v);
                break;
            case 5:
                LuckyWheelActivity.onSpinClick((LuckyWheelActivity) target, v);
                break;
            case 6:
                PictureColorActivity.launchPicker((androidx.activity.result.ActivityResultLauncher) target, v);
                break;
            case 7:
                PictureNineActivity.onActionClick((PictureNineActivity) target, v);
                break;
            case 8:
                PictureUrlActivity.onConvertClick((PictureUrlActivity) target, v);
                break;
            case 9:
                PlacardActivity.onShareClick((PlacardActivity) target, v);
                break;
            case 10:
                SearchPictureActivity.onActionClick((SearchPictureActivity) target, v);
                break;
            case 11:
                ShortVideoTestActivity.showActionDialog((ShortVideoTestActivity) target, v);
                break;
            case 12:
                TextReplaceActivity.onBackClick((TextReplaceActivity) target, v);
                break;
            default:
                WallpaperTwoActivity.onActionClick((WallpaperTwoActivity) target, v);
                break;
        }
    }
}
