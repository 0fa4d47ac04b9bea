/*
 * Bridges adapter item clicks and activity results to screen handlers through one object; target's
 * class must fit whichever callback is actually registered.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.xkrjk18.base.BaseAdapter;

import java.util.HashMap;

/**
 * Item clicks ignore kind and always go to IconSearchActivity.onItemClick. Only activity results switch on
 * kind.
 */
public final class ItemResultRouter implements BaseAdapter.OnItemClickListener, ActivityResultCallback {
    public final int kind;
    public final Object target;
    public ItemResultRouter(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override public final void onClick(View view, Object item, int index) { IconSearchActivity.onItemClick((IconSearchActivity) target, view, (HashMap) item, index); }
    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            // Cases start at 1, so kind 0 and any value above 2 both reach the PictureUrlActivity
            // branch.
            case 1: AvatarMakeActivity.onImagePicked((AvatarMakeActivity) target, (Uri) result); break;
            case 2: PictureNineActivity.onImagePicked((PictureNineActivity) target, (Uri) result); break;
            // The result is cast to Uri and passed on unchanged, so a null result still reaches
            // the handler.
            default: PictureUrlActivity.onImageFileSelected((PictureUrlActivity) target, (Uri) result);
        }
    }
}
