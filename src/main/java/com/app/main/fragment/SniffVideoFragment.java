/*
 * Shows sniffed video entries in a list, animating each addition with a 200 ms slide-up. Entries
 * arrive through addImages and are cleared with removeDataAll. Both forward to the adapter made in
 * onInitView, so they need the view to exist first. Tapping an entry calls onItemClick, which is
 * empty.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xkrjk18.adapter.VideoSniffAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffVideoFragment extends BaseFragment<FragmentSniffImageBinding> {
    private VideoSniffAdapter videoSniffAdapter;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity attachActivity) {
        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(200);
        binding.rv.setItemAnimator(itemAnimator);
        // A cache of 9999 keeps nearly every off-screen row view alive rather than rebinding it.
        binding.rv.setItemViewCacheSize(9999);
        videoSniffAdapter = new VideoSniffAdapter(listmap);
        // Clicks reach the empty onItemClick, so tapping an entry has no effect.
        videoSniffAdapter.setOnItemClickListener((view1, map, position) -> onItemClick(view1, map, position));
        binding.rv.setAdapter(videoSniffAdapter);

    }

    /**
     * 內容点击事件
     * @param item 点击事件栏
     * 此处点击无事件
     */
    static void onItemClick(View view, HashMap<String, Object> item, int position) {

    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> item) {
        // Throws NullPointerException if called before onInitView has created the adapter.
        videoSniffAdapter.addData(item);
    }

    public void removeDataAll() {
        // Requires onInitView to have run, as addImages does.
        videoSniffAdapter.removeDataAll();
    }
}
