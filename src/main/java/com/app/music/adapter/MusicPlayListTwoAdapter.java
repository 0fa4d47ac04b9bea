/*
 * Shows each map row as a title and a cover image in a single layout. MusicPlayListAdapter builds
 * it in its header from the parsed response and attaches the click action.
 */
package com.app.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemPlayListTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicPlayListTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicPlayListTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> structure) {
        // Every row shares one layout, yet each position still reports its own view type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemPlayListTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding view, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemPlayListTwoBinding binding = (ItemPlayListTwoBinding) view;
        // A missing name key shows the text "null", and the same applies to pic2 for the image
        // URL.
        binding.title.setText(String.valueOf(item.get("name")));
        // The image loads at full size instead of the view's size.
        ImageLoadHelper.applyImageTransform(300, true, Glide.with(context)
                .load(String.valueOf(item.get("pic2")))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

}
