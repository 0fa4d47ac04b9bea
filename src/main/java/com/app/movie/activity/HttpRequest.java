package com.app.movie.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Multi-role callback; each interface method casts target to its own type, so an instance is
 * usable only for the role whose type it holds.
 */
public final class HttpRequest implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        MovieActivity.configureTab((MovieActivity) this.target, tab, i);
    }

    public HttpRequest(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
