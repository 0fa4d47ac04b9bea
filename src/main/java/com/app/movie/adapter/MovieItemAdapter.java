/*
 * Binds subject maps as poster cards: the title, a badge, and the "cover" image loaded with Glide
 * through ImageLoadHelper. The badge text is taken from episodes_info first, then rate, and the
 * badge is hidden when neither has text.
 */
package com.app.movie.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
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

public class MovieItemAdapter extends BaseAdapter<HashMap<String,Object>> {
   public MovieItemAdapter(ArrayList<HashMap<String, Object>> list) {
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
      itemBinding.text.setText(String.valueOf(map.get("title")));
      // String.valueOf turns a missing key into the text "null", which is not empty. A map without
      // episodes_info therefore still takes this branch and shows "null".
      if (!TextUtils.isEmpty(String.valueOf(map.get("episodes_info")))) {
         itemBinding.position.setVisibility(View.VISIBLE);
         itemBinding.position.setText(String.valueOf(map.get("episodes_info")));
      } else if (!TextUtils.isEmpty(String.valueOf(map.get("rate")))) {
         itemBinding.position.setVisibility(View.VISIBLE);
         StringBuilder rate = new StringBuilder();
         itemBinding.position.setText(rate.append(map.get("rate")).append("分").toString());
      } else {
         // GONE, so the badge takes no space.
         itemBinding.position.setVisibility(View.GONE);
      }

      // The cover loads unscaled at immediate priority.
      ImageLoadHelper.applyImageTransform(300, true, Glide.with(this.context).load(String.valueOf(map.get("cover"))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup group, int viewType) {
      return ItemMovieOneBinding.class;
   }
}
