/*
 * Binds ranked song maps to rows with a rank number, title and artist, accepting either lowercase
 * or uppercase key sets. Row text color comes from ColorResolver, and the more button is wired to
 * a listener when one has been set. getSelection and setSelection keep a selected position, and
 * setSelection refreshes the old and new rows.
 */
package com.app.music.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import colors.ColorResolver;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * -1 until setSelection picks a row.
     */
    private int selected = -1;
    private OnMoreClickListener onMoreClickListener;

    public interface OnMoreClickListener {
        void onClick(View view, HashMap<String, Object> item, int position);
    }

    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    public int getSelection() {
        return this.selected;
    }

    /** @noinspection ResourceType*/
    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicBangListBinding itemBinding = (ItemMusicBangListBinding) binding;
        TextView content;
        String artistKey;
        // A "name" key chooses the lowercase artist key; otherwise the uppercase song and artist
        // keys are read. Any missing key shows as "null".
        if (item.containsKey("name")) {
            itemBinding.name.setText(String.valueOf(item.get("name")));
            content = itemBinding.content;
            artistKey = "artist";
        } else {
            itemBinding.name.setText(String.valueOf(item.get("SONGNAME")));
            content = itemBinding.content;
            artistKey = "ARTIST";
        }
        content.setText(String.valueOf(item.get(artistKey)));
        // Rank is one-based: position 0 shows "1" and position 9 shows "10".
        itemBinding.text.setText(String.valueOf(position + 1));
        itemBinding.name.setTextColor(ColorResolver.resolveColor(this.context, 2130903349, R.color.color_onBackground));
        itemBinding.content.setTextColor(ColorResolver.resolveColor(this.context, 2130903349, R.color.color_onBackground));
        if (this.onMoreClickListener != null) {
            // The lambda captures this bind's item and position, so the listener receives those
            // values even if the row shifts before it is re-bound.
            itemBinding.more.setOnClickListener((view) -> this.onMoreClickListener.onClick(view, item, position));
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    /**
     * Only rows bound after this call get the listener; visible rows keep their current wiring
     * until they are re-bound.
     */
    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Going from 4 to 6 re-binds rows 4 and 6 only; the same index again changes nothing.
        if (this.selected != selected) {
            this.notifyItemChanged(this.selected);
            this.selected = selected;
            this.notifyItemChanged(selected);
        }
    }
}
