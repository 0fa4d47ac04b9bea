/*
 * Binds a list of name maps to card-style buttons with one view type, highlighting at most one
 * card as selected. onBindView picks each card's background from the current selection, and
 * setSelection re-binds just the previous and new rows so only they repaint.
 */
package com.app.music.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMovieButtonFlBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

import colors.ColorResolver;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Position of the highlighted card; -1 means none, since no row has that position.
     */
    private int selected = -1;

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    /** @noinspection ResourceType*/
    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMovieButtonFlBinding itemBinding = (ItemMovieButtonFlBinding) binding;
        // A map without a "name" key shows the text "null", because String.valueOf turns the
        // missing value into that string.
        itemBinding.text.setText(String.valueOf(item.get("name")));
        itemBinding.text.setGravity(Gravity.CENTER);
        Utils.CardViewShape(this.context, itemBinding.getRoot(), 0, 22, 0, 22);
        MaterialCardView root = itemBinding.getRoot();
        int attr;
        int colorRes;
        // Every bind sets the background in one branch or the other, so a recycled card never
        // keeps the highlight of the row it showed before.
        if (this.selected == position) {
            // theme attribute for the selected item's background
            attr = 2130903381;
            colorRes = R.color.color_surfaceVariant;
        } else {
            attr = android.R.attr.colorBackground;
            colorRes = R.color.color_background;
        }
        // Both the theme attribute and the matching color resource go to ColorResolver, which
        // returns the color applied to the card.
        int color = ColorResolver.resolveColor(this.context, attr, colorRes);
        root.setCardBackgroundColor(color);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonFlBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Refreshing the old row before storing the new index lets its next bind see it is no
        // longer selected. For example, going from 2 to 5 re-binds rows 2 and 5 only, and calling
        // with the same index does nothing.
        if (this.selected != selected) {
            notifyItemChanged(this.selected);
            this.selected = selected;
            notifyItemChanged(this.selected);
        }
    }
}
