/*
 * Routes a pull-to-refresh event from the refresh layout to one of three static fragment refresh
 * helpers, picked by the type fixed at construction. The stored fragment and binding are passed
 * through unchanged, along with the layout that fired the event.
 */
package com.app.movie.fragment;

import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.main.fragment.HlxAppFragment;
import com.app.xkrjk18.tool.fragment.PanFourFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FragmentRefreshAdapter implements OnRefreshListener {
    /**
     * Chooses the branch in onRefresh: 0 and 1 pick fixed handlers, and any other value, including
     * negatives, falls to the default.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * 构造函数，用于初始化FragmentRefreshAdapter的实例
     *
     * @param type 分派类型
     * @param target 处理刷新的片段
     * @param payload 片段对应的布局绑定对象
     */
    public FragmentRefreshAdapter(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // 按 type 分派到对应页面的刷新处理
        switch (type) {
            case 0:
                // The casts are not checked until here, so a target or payload of the wrong class
                // for this type throws ClassCastException only when the user pulls to refresh.
                MovieFragment.refreshFirstPage((MovieFragment) target, (FragmentMovieBinding) payload, refreshLayout);
                return;
            case 1:
                HlxAppFragment.refreshData((HlxAppFragment) target, (FragmentMusicTwoBinding) payload, refreshLayout);
                return;
            default:
                PanFourFragment.refreshData((PanFourFragment) target, (FragmentPanBinding) payload, refreshLayout);
                return;
        }
    }

}
