/*
 * Builds a tabbed page of app lists from FirstActivity.lanzou. onInitView sets the header texts,
 * shapes two cards and starts a background task that reaches loadFragments through loadData. That
 * loop adds one AppListFragment and one tab title per entry, then moves to the UI thread to attach
 * the ViewPager2 adapter and the tab mediator. The header cards open the download and search
 * screens.
 */
package com.app.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.main.DownActivity;
import com.app.main.FirstActivity;
import com.app.main.SearchAppActivity;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentTwoBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {
    private ViewPager2Adapter mAdapter;

    /**
     * Filled off the UI thread before the adapter is attached. It must stay index-aligned with
     * titles: tab n shows titles[n] for the fragment mFragments[n].
     */
    private List<Fragment> mFragments = new ArrayList<>();
    //集合用来接收拿到的数据
    private List<String> titles = new ArrayList<>();
    private void setupViewPager(final FragmentTwoBinding b) {
        mAdapter = new ViewPager2Adapter(context, mFragments);
        b.viewpager.setAdapter(mAdapter);
        b.viewpager.setOffscreenPageLimit(2);
        new TabLayoutMediator(b.tabs, b.viewpager, (tab, position) -> {
            //设置tab上的title
            tab.setText(titles.get(position));
        }).attach();
    }

    private void loadFragments(final FragmentTwoBinding b) {
        for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
            //经JSON转换得到列表数据
            ArrayList<String> data = new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get(stringDecrypt("", 112))), new TypeToken<ArrayList<String>>() {
            }.getType());
            // The same entry value is turned into a list of maps by serialising it to JSON and
            // parsing it back with a TypeToken. Both lists go into the AppListFragment together
            // with its index i.
            ArrayList<HashMap<String, Object>> listlist = new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get(stringDecrypt("", 112))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            mFragments.add(new AppListFragment(data, i, listlist));
            titles.add(String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 112))));
        }
        // The loop runs on the executor thread, so the views are wired only after every fragment
        // exists. That wiring is posted to the UI thread because views may only be touched there.
        context.runOnUiThread(() -> setupViewPager(b));
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentTwoBinding b, FragmentActivity activity) {
        b.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 112))));
        b.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 112))));

        Utils.CardViewShape(context, b.cardOne, 12, 12, 0, 0);
        Utils.CardViewShape(context, b.cardTwo, 24, 24, 24, 24);
        //开线程加载子Fragment
        Executors.newSingleThreadExecutor().execute(new TaskRunner(0, this, b));
        b.iconCard.setOnClickListener(v -> openDownloads(v));
        b.searchCard.setOnClickListener(v -> openSearch(v));
    }

    @Override
    public void lazyLoad() {

    }

    public static void loadData(TwoFragment fragment, FragmentTwoBinding b) {
        fragment.loadFragments(b);
    }

    public static void onSecondItemClick(TwoFragment fragment, View v) {
        fragment.openDownloads(v);
    }

    public static void onThirdItemClick(TwoFragment fragment, View v) {
        fragment.openSearch(v);
    }

    private void openDownloads(View v) {
        Intent i = new Intent(context, DownActivity.class);
        startActivity(i);
    }

    private void openSearch(View v) {
        Intent i = new Intent(context, SearchAppActivity.class);
        startActivity(i);
    }

    /**
     * Each pair of input characters becomes one byte: the positions of the two characters in s
     * give the high and low nibble. The first byte is XORed with a fixed constant, and each later
     * byte with the previous decoded byte and a key derived from l. The result is read in the
     * charset named by s. Any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String str, int l) {
        try {
            String s = "";
            int len = str.length() / 2;
            char[] bb = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((s.indexOf(bb[pos]) << 4) | s.indexOf(bb[pos + 1]));
            }
            byte b = (byte) (l ^ 7);
            bytes[0] = (byte) (bytes[0] ^ 124);
            byte b2 = bytes[0];
            for (int i2 = 1; i2 < len; i2++) {
                b2 = (byte) (b2 ^ bytes[i2] ^ b);
                bytes[i2] = b2;
            }
            return new String(bytes, s);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
