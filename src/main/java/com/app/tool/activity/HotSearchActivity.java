package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityHotSearchBinding;
import com.app.xkrjk18.tool.fragment.HotSearchFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/*
    Trending lists: one tab per list, each a HotSearchFragment that loads its own address
 */
public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
        // The lists' names and addresses are not known: one list, both empty
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("");
        fragments.add(new HotSearchFragment(""));
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Up to two pages on each side stay alive, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        // Titles and fragments must keep the same order and length. A tab's text is taken from
        // titles at its page position.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> onTabChanged(titles, tab, position)).attach();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The raw list is cast per element. An element that is not a CharSequence throws
     * ClassCastException here.
     */
    public static void onTabChanged(List titles, TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
    }

    public static void onActionClick(HotSearchActivity act, View view) {
        act.goBack(view);
    }
}
