/*
 * Lists map rows in a RecyclerView-style adapter where row 0 is a header and every other row is a
 * song-list card. Binding the header fetches a list over HTTP, parses it into rows and places them
 * in a nested MusicPlayListTwoAdapter. A tap on a nested row switches the hosting MusicActivity's
 * pager to page 0 and asks its musicListFragment to load by the row's sourceid. The header button
 * moves the pager to page 2. The adapter's context must be a MusicActivity for any of these
 * actions.
 */
package com.app.music.adapter;

import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMusicHeaderBinding;
import com.app.xkrjk18.databinding.ItemMusicSonglistBinding;
import com.app.xkrjk18.utils.NumberFormatUtils;
import com.app.movie.activity.ImageLoadHelper;
import com.app.music.activity.MusicActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import callback.DialogActionListener;

public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> structure) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return viewType == 0 ? ItemMusicHeaderBinding.class : ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding view, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        if (viewType == 0) {
            ItemMusicHeaderBinding binding = (ItemMusicHeaderBinding) view;
            // The cast to MusicActivity happens at click time, so a different host only fails when
            // the button is pressed.
            binding.newGo.setOnClickListener(v -> {
                ((MusicActivity) context).getBinding().viewPager.setCurrentItem(2);
            });

            // A new request goes out on every header bind, so rebinding row 0 fetches the list
            // again and replaces the nested adapter.
            HttpRequest request = new HttpRequest();
            request.url = "http://wapi.kuwo.cn/api/pc/bang/list";
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
            // onError does nothing, so a network failure leaves the header's nested list as it
            // was.
            request.build().enqueue(new DialogActionListener() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // The response is taken as nested maps: the top level's "child" is a list, and
                    // the first entry's own "child" fills the inner adapter. An empty outer list
                    // or an unexpected body leaves the header list unfilled.
                    ArrayList<HashMap<String, Object>> listTwo;
                    try {
                        HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {

                        }.getType());
                        // The value is written back to JSON and parsed again to turn the loosely
                        // typed field into a typed list of maps.
                        ArrayList<HashMap<String, Object>> list = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("child")), new TypeToken<ArrayList<HashMap<String, Object>>>() {

                        }.getType());
                        listTwo = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(list.get(0).get("child")), new TypeToken<ArrayList<HashMap<String, Object>>>() {

                        }.getType());
                    } catch (JsonParseException | NullPointerException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                    // A null parse result ends the callback just as an exception does, without
                    // touching the view.
                    if (listTwo == null) {
                        return;
                    }
                    BaseAdapter adapter = new MusicPlayListTwoAdapter(listTwo);
                    // String.valueOf turns a missing sourceid into the text "null", which is still
                    // passed on.
                    adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<HashMap>) (v1, item1, position1) -> {
                        ((MusicActivity) MusicPlayListAdapter.this.context).getBinding().viewPager.setCurrentItem(0);
                        ((MusicActivity) MusicPlayListAdapter.this.context).musicListFragment.getBangList(String.valueOf(item1.get("sourceid")));
                    });
                    // A cache of 99 keeps up to that many off-screen rows without rebinding them.
                    binding.rv.setItemViewCacheSize(99);
                    binding.rv.setAdapter(adapter);
                }
            });
        } else {
            ItemMusicSonglistBinding binding = (ItemMusicSonglistBinding) view;
            binding.name.setText(String.valueOf(item.get("name")));
            // listencnt must read as a plain integer; a missing key gives "null" and a decimal
            // form such as "12.0" both throw NumberFormatException here.
            binding.listencnt.setText(NumberFormatUtils.formatNum(Integer.parseInt(String.valueOf(item.get("listencnt"))), false));
            // The cover is center-cropped, loaded at full source size and at immediate priority
            // before the helper applies its transform.
            ImageLoadHelper.applyImageTransform(300, true, Glide.with(context)
                    .load(String.valueOf(item.get("img")))
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.IMMEDIATE))
                    .into(binding.image);
        }
    }

}
