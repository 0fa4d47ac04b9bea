/*
 * Binds maps into ItemMusicBangListBinding rows: two values as name and content text, the 1-based
 * position as a number, theme-resolved text colors, and an optional callback on the more button.
 * The adapter also keeps a selected position, and setSelection refreshes only the old and new rows
 * through notifyItemChanged; onBindView itself does not read that field. The OnMoreClickListener
 * is attached at bind time, so it reaches only rows bound after setOnMoreClickListener runs.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import colors.ColorResolver;

public class MusicKgAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * -1 means no row is selected, and it stays -1 until setSelection is first called with another
     * value.
     */
    private int selected = -1;
    /**
     * Null until setOnMoreClickListener runs; onBindView checks it on each bind.
     */
    private OnMoreClickListener onMoreClickListener;

    public MusicKgAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    // Decodes a string stored as character pairs, then undoes a chained XOR with the key.
    public static String stringDecrypt(final String input, final int key) {
        try {
            final int n = input.length() / 2;
            final char[] charArray = input.toCharArray();
            final byte[] array = new byte[n];
            for (int i = 0; i < n; ++i) {
                array[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            // Key 46 (0x2E) gives b = 0x2E ^ 0x64 = 0x4A.
            byte b = (byte) (key ^ 0x64);
            array[0] ^= 0x73;
            for (int j = 1; j < n; ++j) {
                final int n2 = j;
                array[n2] ^= (byte) (array[j - 1] ^ b);
            }
            return new String(array, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int _position, HashMap<String, Object> _data) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int viewtype, ArrayList<HashMap<String, Object>> _source) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) _binding;
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 46))));
        binding.content.setText(String.valueOf(_data.get(stringDecrypt("", 46))));
        // Position 0 shows "1" and position 9 shows "10".
        binding.text.setText(String.valueOf(_position + 1));
        // 2130903349: theme color attribute
        binding.name.setTextColor(ColorResolver.resolveColor(context, 2130903349, R.color.color_onBackground));
        // content uses the same attribute and color resource arguments as name, so both texts get
        // one color.
        binding.content.setTextColor(ColorResolver.resolveColor(context, 2130903349, R.color.color_onBackground));
        // Rows bound while the listener is null get no handler from this line. The lambda captures
        // _data and _position from this bind, so a click reports the values from the bind that set
        // it.
        if (onMoreClickListener != null) binding.more.setOnClickListener(v -> onMoreClickListener.onClick(v, _data, _position));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _parent, int viewtype) {
        return ItemMusicBangListBinding.class;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int select) {
        // Equal values return early, so a repeated call triggers no rebind. Otherwise the previous
        // row and the new row are each notified; moving from 2 to 5 refreshes rows 2 and 5.
        if (selected != select) {
            notifyItemChanged(selected);
            selected = select;
            notifyItemChanged(selected);
        }
    }

    /**
     * Returns -1 until a selection has been made.
     */
    public int getSelection() {
        return this.selected;
    }

    /**
     * Receives the clicked view, the row's map and the position captured when the row was bound.
     */
    public interface OnMoreClickListener {
        void onClick(View view, HashMap<String, Object> item, int position);
    }
}
