/*
 * Dispatches clicks to seven static handlers across several screens; kind picks the handler and
 * target, held as Object, is cast to the class that handler takes.
 */
package com.app.tool.activity;

import android.view.View;

public final class ClickRouterThree implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickRouterThree(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Same handler as ClickRouterTwo kind 2.
            case 0: ExpressActivity.openDownloads((ExpressActivity) target, view); break;
            case 1: StickerSearchActivity.openDownloads((StickerSearchActivity) target, view); break;
            case 2: CameraWallActivity.goBack((CameraWallActivity) target, view); break;
            case 3: DrawActivity.selectEraserMode((DrawActivity) target, view); break;
            case 4: LuckyWheelActivity.onBackClick((LuckyWheelActivity) target, view); break;
            case 5: PictureTextActivity.onSaveClick((PictureTextActivity) target, view); break;
            // Kinds outside 0 to 5 all end here, with target cast to VolumeActivity.
            default: VolumeActivity.onVolumeClick((VolumeActivity) target, view);
        }
    }
}
