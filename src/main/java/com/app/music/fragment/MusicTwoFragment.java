/*
 * Shows recommended playlists in a three-column grid whose first cell spans the full width.
 * lazyLoad opens the loading dialog and requests the "new" order, and getPlayList parses the
 * nested data.data array into maps. getPlayList then puts a null placeholder at index 0 and
 * installs the adapter with its grid layout manager. Tapping any cell after the first moves
 * MusicActivity's pager to page 0 and asks its musicListFragment to load that playlist's songs.
 */
package com.app.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicPlayListAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import callback.DialogActionListener;

import http.HttpRequest;

import json.JsonHelper;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    public MusicTwoFragment() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity context) {
        binding.rv.setItemViewCacheSize(9999);
    }

    @Override
    public void lazyLoad() {
        // getPlayList only dismisses the loading dialog, so the caller opens it first, as here.
        Utils.LoadingDialog(context);
        getPlayList("new");
    }

    public void getPlayList(String type) {
        HttpRequest httpRequest = new HttpRequest();
        // The type argument becomes the order parameter; the request asks page 1 for up to 99
        // playlists.
        httpRequest.url = "http://wapi.kuwo.cn/api/pc/classify/playlist/getRcmPlayList?pn=1&rn=99&order=" + type;
        // Sends the device's default WebView user agent with the request.
        httpRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        httpRequest.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception exception, int total) {
                Utils.loadDialog.dismiss();
            }

            @Override
            public void onResponse(String json, int code) {
                Utils.loadDialog.dismiss();
                try {
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String data = JsonHelper.getInstance().toJson(map.get("data"));
                    HashMap<String, Object> hashMap = JsonHelper.getInstance().fromJson(data, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String data1 = JsonHelper.getInstance().toJson(hashMap.get("data"));
                    ArrayList<HashMap<String, Object>> list1 = JsonHelper.getInstance().fromJson(data1, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A null at index 0 lines up with the full-width first cell, so real playlists
                    // start at index 1.
                    list1.add(0, null);
                    MusicPlayListAdapter ia = new MusicPlayListAdapter(list1);
                    ia.setOnItemClickListener((view, holder, position) -> {
                        // Skips the first cell, whose row is null, so holder.get is never called
                        // on it.
                        if (position != 0) {
                            ((MusicActivity) requireActivity()).getBinding().viewPager.setCurrentItem(0);
                            String id = String.valueOf(holder.get("id"));
                            ((MusicActivity) requireActivity()).musicListFragment.getMusicList(id);
                        }
                    });
                    GridLayoutManager manager = new GridLayoutManager(context, 3);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // The first cell spans all 3 columns and every other cell takes 1. For
                            // example, positions 1 to 3 fill the second row and 4 to 6 the third.
                            if (position == 0) {
                                return 3;
                            } else {
                                return 1;
                            }
                        }
                    });
                    // Caching span indexes is valid here because each span size depends only on
                    // the position.
                    manager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
                    binding.rv.setLayoutManager(manager);
                    binding.rv.setAdapter(ia);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
