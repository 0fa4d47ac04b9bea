/*
 * Dispatches button clicks by kind to ten handlers. Most cases expect target to be an activity or
 * callback. Kind 3 expects an ActivityResultLauncher and kind 5 an AlertDialog, which are passed
 * straight to those activities' static onClick methods.
 */
package com.app.tool.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

public final class ViewClickListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int kind;
    /**
     * Untyped so it can carry a launcher or a dialog as well as an activity or callback.
     */
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0:AvatarDetailsCallback.onOpenDownloadsClicked((AvatarDetailsCallback) target,v); break;
            case 1:AtlasParseActivity.onParseClick((AtlasParseActivity) target,v); break;
            case 2:Base64Activity.onDecodeClick((Base64Activity) target,v); break;
            case 3:ExtractAudioActivity.onClick((ActivityResultLauncher) target,v); break;
            case 4:IdCardActivity.query((IdCardActivity) target,v); break;
            case 5:LuckyWheelActivity.onClick((AlertDialog) target,v); break;
            case 6:PictureColorActivity.onPickColorClick((PictureColorActivity) target,v); break;
            case 7:PictureGreyActivity.onConvertClick((PictureGreyActivity) target,v); break;
            case 8:TextReplaceActivity.onReplaceClick((TextReplaceActivity) target,v); break;
            // Any kind outside 0 to 8 takes the web code activity back action.
            default:WebCodeActivity.goBack((WebCodeActivity) target,v); break;
        }
    }
}
