/*
 * Implements four callback interfaces over one untyped target, and each method casts the target to
 * its own host type. Which interface the instance is registered as decides which cast runs, so the
 * target must suit that role. For example, it must be a List for tab configuration and an
 * AtlasParseActivity for insets.
 */
package com.app.tool.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseAdapter;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.List;

/**
 * 列表项点击、WindowInsets、Tab 配置与 Activity 结果回调的转发类。
 */
public final class TabResultCallbackRouter
        implements BaseAdapter.OnItemClickListener, ViewUtils.OnApplyWindowInsetsListener,
        TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {

    public final Object target;

    public TabResultCallbackRouter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Uri, so the registered launcher must produce a Uri.
        PictureGreyActivity.handleResult((PictureGreyActivity) target, (Uri) result);
    }

    @Override
    public void onClick(View view, Object item, int position) {
        SgameImageActivity.SkinListCallback.showDetailDialog(
                (SgameImageActivity.SkinListCallback) target,
                view, (HashMap) item, position);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Here the target is a List, not an activity. The handler receives it together with the
        // tab and the tab's position.
        AvatarActivity.applyTabText(
                (List) target,
                tab, position);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat,
                                                  ViewUtils.RelativePadding padding) {
        return AtlasParseActivity.applyInsets((AtlasParseActivity) target, view, windowInsetsCompat, padding);
    }
}
