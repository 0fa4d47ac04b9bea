/*
 * Binds maps with vod_ fields as poster cards in the same layout MovieItemAdapter uses. vod_name
 * is the title and vod_remarks always fills the badge. vod_pic is loaded centre-cropped, at
 * original size and immediate priority, through ImageLoadHelper.
 */
package com.app.movie.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMovieOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieOneAdapter extends BaseAdapter<HashMap<String,Object>> {
   public MovieOneAdapter(ArrayList<HashMap<String, Object>> list) {
      super(list);
   }

   @Override
   public int getItemViewType(int position, HashMap<String, Object> map) {
      return 0;
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
      ItemMovieOneBinding itemBinding = (ItemMovieOneBinding)binding;
      itemBinding.text.setText(String.valueOf(map.get("vod_name")));
      // Badge visibility is never set here, so it keeps the layout's state. A missing vod_remarks
      // shows the text "null".
      itemBinding.position.setText(String.valueOf(map.get("vod_remarks")));
      // Overriding with SIZE_ORIGINAL stops Glide from downsampling to the view's size, and
      // centerCrop then fills the image view from the full picture.
      ImageLoadHelper.applyImageTransform(300, true, Glide.with(this.context).load(String.valueOf(map.get("vod_pic"))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup group, int viewType) {
      return ItemMovieOneBinding.class;
   }
}
