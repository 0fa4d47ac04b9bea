package com.app.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.main.fragment.GameFragment;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityGameBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/** The games as tabs of GameFragment, each listing the games of its address. */
public class GameActivity extends BaseActivity<ActivityGameBinding> {

    /**
     * Tab labels are indexed like the fragments given to the adapter. Both lists must grow
     * together, or configureTab reads past the end of titles.
     */
    private final ArrayList<String> titles = new ArrayList<>();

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
        binding.toolbar.setNavigationOnClickListener(new BaseActivityClickRouter(this, 0));
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The title and its fragment are added in the same step, so tab i is labelled with page
        // i's title.
        titles.add("");
        fragments.add(gameFragment(""));
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Up to two pages on each side stay created, so switching between nearby tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tab, binding.viewPager, new TabClickHolder(this)).attach();
    }

    /** A tab of games; GameFragment reads its address (with the page number in it) from its arguments. */
    private static GameFragment gameFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("", url);
        GameFragment fragment = new GameFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void configureTab(TabLayout.Tab tab, int index) {
        tab.setText(titles.get(index));
    }

    public static void onBackClick(GameActivity act, View view) {
        act.onBackClick(view);
    }

    /**
     * This is a static entry for TabClickHolder, which labels each tab as the mediator attaches
     * it.
     */
    public static void configureTab(GameActivity act, TabLayout.Tab tab, int index) {
        act.configureTab(tab, index);
    }
}
