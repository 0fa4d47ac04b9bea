package com.app.movie.activity;

import android.view.View;

import com.app.music.activity.MusicActivity;
import com.app.main.QqBindingActivity;
import com.app.main.VideoParseActivity;
import com.app.xkrjk18.databinding.FragmentAppListBinding;
import com.app.main.fragment.AppListFragment;

/**
 * Click dispatcher keyed by kind; each kind needs a differently typed target, and any value above
 * 3 is treated as the app list case.
 */
public final class RefreshLayout implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MovieActivity.onActionClick((MovieActivity) obj, view);
                return;
            case 1:
                MusicActivity.onBackClick((MusicActivity) obj, view);
                return;
            case 2:
                QqBindingActivity.copyText((QqBindingActivity) obj, view);
                return;
            case 3:
                VideoParseActivity.pasteUrl((VideoParseActivity) obj, view);
                return;
            default:
                // This branch takes the view binding rather than the fragment, so target must be a
                // FragmentAppListBinding.
                AppListFragment.onRefreshClick((FragmentAppListBinding) obj, view);
                return;
        }
    }

    public RefreshLayout(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
