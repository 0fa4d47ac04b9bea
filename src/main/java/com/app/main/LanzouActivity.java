package com.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.main.fragment.AppListFragment;
import com.app.tool.activity.LanzouUrlActivity;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLanzouBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app library's categories (FirstActivity.lanzou) as tabs of AppListFragment, and a way to the link parser. */
public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

    /**
     * fragments and titles share indices: entry i of FirstActivity.lanzou fills both.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarColor(R.color.blue)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        Utils.CardViewShape(context, binding.cardOne, 18, 18, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        binding.title.setText("");
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.bottom.setOnClickListener(new ClickRouterThird(1, this));
        // There is one tab per entry of FirstActivity.lanzou. An empty list leaves the pager with
        // no pages and no tabs.
        for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
            // Re-serialising with Gson turns the loosely parsed value into a typed list. A missing
            // key becomes the text "null", which parses back to null, so the fragment can receive
            // null here.
            ArrayList<String> data = new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get("")), new TypeToken<ArrayList<String>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> apps = new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            fragments.add(new AppListFragment(data, i, apps));
            // String.valueOf turns a missing title into the text "null".
            titles.add(String.valueOf(FirstActivity.lanzou.get(i).get("")));
        }
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        binding.viewpager.setOffscreenPageLimit(2);
        // Labels are looked up by position, which matches the pages because both lists were filled
        // in the same loop.
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    private void onParseClick(View view) {
        startActivity(new Intent(context, LanzouUrlActivity.class));
    }

    /**
     * This is a static entry to the private handler, used by ClickRouterThird.
     */
    public static void onParseClick(LanzouActivity act, View view) {
        act.onParseClick(view);
    }
}
