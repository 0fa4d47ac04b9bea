/*
 * Binds each map row to a song-list card with its name, a formatted listen count and a cover
 * image. It uses the same layout and the same fields as the non-header rows of
 * MusicPlayListAdapter.
 */
package com.app.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMusicSonglistBinding;
import com.app.xkrjk18.utils.NumberFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public PlayListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> structure) {
        // Each position reports its own view type even though every row uses the same layout.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding view, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicSonglistBinding binding = (ItemMusicSonglistBinding) view;
        // Missing keys are not checked; String.valueOf shows a missing name as "null".
        binding.name.setText(String.valueOf(item.get("name")));
        // listencnt must be an integer string, so "null" from a missing key or a decimal form
        // throws NumberFormatException while the row binds.
        binding.listencnt.setText(NumberFormatUtils.formatNum(Integer.parseInt(String.valueOf(item.get("listencnt"))), false));
        // The cover loads at full size.
        ImageLoadHelper.applyImageTransform(300, true, Glide.with(context)
                .load(String.valueOf(item.get("img")))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

}
