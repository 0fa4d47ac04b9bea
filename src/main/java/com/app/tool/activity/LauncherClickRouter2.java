/*
 * Click listener that passes the stored ActivityResultLauncher and the clicked view to the
 * launchPicker of one of three picture screens, picked by the selector: 0 goes to
 * PictureClarityActivity, 1 to PictureCompressActivity and every other value to
 * PictureTextActivity.
 */
package com.app.tool.activity;

public final class LauncherClickRouter2 implements android.view.View.OnClickListener {
    // picks which screen's handler receives the click
    public final int selector;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public LauncherClickRouter2(androidx.activity.result.ActivityResultLauncher launcher, int selector) {
        this.selector = selector;
        this.launcher = launcher;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        switch (selector) {
            case 0:
                PictureClarityActivity.launchPicker(launcher, view);
                break;
            case 1:
                PictureCompressActivity.launchPicker(launcher, view);
                break;
            default:
                PictureTextActivity.launchPicker(launcher, view);
                break;
        }
    }
}
