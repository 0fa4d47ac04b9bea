/*
 * Shares one click listener among three pickers. It stores an ActivityResultLauncher and a
 * selector, and on click passes the launcher and the view to the static launch method the selector
 * picks.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

// Routes a click to the launcher handler chosen by selector.
public final class LauncherClickRouter implements View.OnClickListener {
    public LauncherClickRouter(ActivityResultLauncher activityResultLauncher, int i) {
        this.selector = i;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                AvatarMakeActivity.launchPicker(this.launcher, view);
                return;
            case 1:
                PictureNineActivity.launchPicker(this.launcher, view);
                return;
            // Any selector other than 0 or 1 calls the file picker; no owner cast is involved, so
            // a wrong selector simply picks another method.
            default:
                PictureUrlActivity.launchFilePicker(this.launcher, view);
                return;
        }
    }

    public final int selector;

    public final ActivityResultLauncher launcher;

}
