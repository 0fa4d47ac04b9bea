/*
 * Combines three callbacks behind one object. Item clicks branch on kind across five handlers, and
 * each receives the clicked HashMap. Activity results are treated as a picked image Uri for
 * PictureColorActivity, and inset requests go to AtlasParseActivity; neither consults kind. Which
 * target class is valid depends on the interface the instance is registered under.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseAdapter;
import com.google.android.material.internal.ViewUtils;

import java.util.HashMap;

public final class ResultClickListener implements
        BaseAdapter.OnItemClickListener,
        ViewUtils.OnApplyWindowInsetsListener,
        ActivityResultCallback {
    // selects the handler this listener forwards to
    public final int kind;
    /**
     * Cast per branch, so it must be of the class the chosen kind expects.
     */
    public final Object target;

    public ResultClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Uri, so this suits launchers whose result type is a Uri.
        PictureColorActivity.onColorImagePicked((PictureColorActivity) target,(Uri) result);
    }

    @Override
    public final void onClick(View view, Object item, int position) {
        switch(kind){
            case 0:AvatarTwoRefreshCallback.showDetailDialog((AvatarTwoRefreshCallback) target,view,(HashMap) item,position); break;
            case 1:IconSearchActivity.onRefreshItemClick((IconSearchActivity) target,view,(HashMap) item,position); break;
            case 2:StickerSearchActivity.downloadRefreshItem((StickerSearchActivity) target,view,(HashMap) item,position); break;
            case 3:HorizontalResultCallback.showDialog((HorizontalResultCallback) target,view,(HashMap) item,position); break;
            // Reached by kind 4 and by every value outside 0 to 3.
            default:ShortVideoTestActivity.showFileDialog((ShortVideoTestActivity) target,view,(HashMap) item,position); break;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        return AtlasParseActivity.applyWindowInsets((AtlasParseActivity) target,view,windowInsetsCompat,initialPadding);
    }
}
