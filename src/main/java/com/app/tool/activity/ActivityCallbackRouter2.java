/*
 * Bundles four callback interfaces into one object that forwards each event to a static screen
 * handler, passing the stored activity first. Only the window-insets callback reads the selector.
 * The result, item-click and refresh callbacks each cast the activity to one fixed screen type, so
 * an instance serves those callbacks only when built with that screen.
 */
package com.app.tool.activity;

public final class ActivityCallbackRouter2 implements com.app.xkrjk18.base.BaseAdapter.OnItemClickListener, androidx.activity.result.ActivityResultCallback, com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    // picks which screen's handler receives the insets callback
    public final int selector;
    public final com.app.xkrjk18.base.BaseActivity activity;

    public ActivityCallbackRouter2(com.app.xkrjk18.base.BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @java.lang.Override
    public final void onActivityResult(java.lang.Object result) {
        // The result is cast to Uri, so the launcher registered with this callback must deliver a
        // Uri or null.
        ExtractAudioActivity.showSelectedPath((ExtractAudioActivity) activity, (android.net.Uri) result);
    }

    @java.lang.Override
    public final void onClick(android.view.View view, java.lang.Object item, int position) {
        AvatarMakeActivity.onItemClick((AvatarMakeActivity) activity, view, (java.util.HashMap) item, position);
    }

    @java.lang.Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat inputWindowInsets, com.google.android.material.internal.ViewUtils.RelativePadding initialPadding) {
        // Selector 2 sends insets to SearchPictureActivity; any other value, such as 0, falls to
        // TextReplaceActivity.
        switch (selector) {
            case 2:
                return SearchPictureActivity.onInsetsApplied((SearchPictureActivity) activity, view, inputWindowInsets, initialPadding);
            default:
                return TextReplaceActivity.onInsetsApplied((TextReplaceActivity) activity, view, inputWindowInsets, initialPadding);
        }
    }

    @java.lang.Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        WallpaperTwoActivity.onRefresh((WallpaperTwoActivity) activity, refreshLayout);
    }
}
