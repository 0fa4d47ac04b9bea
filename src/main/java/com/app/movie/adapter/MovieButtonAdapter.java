/*
 * Shows a list of maps as rounded card buttons labelled by their "name" entry and tracks at most
 * one selected position. The selected card gets the primary theme color and the others get another
 * theme attribute. setSelection changes the field and asks for a rebind of only the rows involved,
 * and onBindView reads the field to pick each card's color.
 */
package com.app.movie.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMovieButtonBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import colors.ColorResolver;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String,Object>> {
   /**
    * -1 marks no selection, and no bound position equals it, so until setSelection is called every
    * card gets the unselected color.
    */
   private int selected = -1;

   public MovieButtonAdapter(ArrayList<HashMap<String, Object>> list) {
      super(list);
   }

   @Override
   public int getItemViewType(int position, HashMap<String, Object> map) {
      return 0;
   }

   @Override
   @SuppressLint("ResourceAsColor")
   public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
      ItemMovieButtonBinding itemBinding = (ItemMovieButtonBinding)binding;
      itemBinding.text.setText(String.valueOf(map.get("name")));
      itemBinding.text.setGravity(Gravity.CENTER);
      Utils.CardViewShape(this.context, itemBinding.getRoot(), 16, 16, 16, 16);
      // theme color attribute (primary when selected), falling back to surfaceVariant
      int colorAttr = position == this.selected ? R.attr.colorPrimary : 2130903394;
      itemBinding.getRoot().setCardBackgroundColor(ColorResolver.resolveColor(this.context, colorAttr, R.color.color_surfaceVariant));
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup group, int viewType) {
      return ItemMovieButtonBinding.class;
   }

   @SuppressLint("NotifyDataSetChanged")
   public void setSelection(int selected) {
      // Choosing the current selection again does nothing. Otherwise the old row is refreshed and
      // then the new one, so each rebind reads the updated field. For example, 2 to 5 redraws 2
      // unselected and 5 selected.
      if (this.selected != selected) {
         this.notifyItemChanged(this.selected);
         this.selected = selected;
         this.notifyItemChanged(selected);
      }

   }
}
