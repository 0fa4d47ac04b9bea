/*
 * Routes three kinds of callback (item click, HTML received, load more) to static handler methods
 * on three fragments. The constructor stores an untyped target and argument. Each callback casts
 * them to the types its handler needs, so an instance only works under the callback whose pair it
 * was built with.
 */
package com.app.main.fragment;

import android.view.View;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.FragmentMusicOneBinding;
import com.app.xkrjk18.databinding.FragmentWallBinding;
import com.app.xkrjk18.widget.KWebView;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

// 把各类回调转发给对应的Fragment
public final class ForwardingListener implements BaseAdapter.OnItemClickListener, KWebView.HtmlCallback, OnLoadMoreListener {
    public final Object target;
    public final Object argument;

    public ForwardingListener(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void onClick(View view, Object obj, int i) {
        // This cast fails at run time unless target is an AppListFragment and argument a String;
        // the clicked item object must also be a HashMap.
        AppListFragment.onItemClick((AppListFragment) this.target, (String) this.argument, view, (HashMap) obj, i);
    }

    @Override
    public boolean onHtmlGet(String str) {
        return HcWallFragment.handleHtml((HcWallFragment) this.target, (FragmentWallBinding) this.argument, str);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshState) {
        MusicOneFragment.handleLoadMore((MusicOneFragment) this.target, (FragmentMusicOneBinding) this.argument, refreshState);
    }
}
