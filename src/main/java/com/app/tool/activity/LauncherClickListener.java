/*
 * Starts an image pick when a view is clicked, handing the stored ActivityResultLauncher to one of
 * three activity helpers chosen by kind, which does the launch itself.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityResultLauncher launcher;
    public LauncherClickListener(ActivityResultLauncher launcher, int kind) { this.kind = kind; this.launcher = launcher; }
    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 uses PictureWaterActivity.
        switch (kind) {
            case 0: PictureHideActivity.launchPicker(launcher, view); break;
            case 1: PictureSketchActivity.launchPicker(launcher, view); break;
            default: PictureWaterActivity.launchImagePicker(launcher, view); break;
        }
    }
}
