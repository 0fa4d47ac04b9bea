/*
 * Lists rows with a name and a content text and marks one chosen row. The selected field is the
 * only state. onBindView compares each position with it to pick the card's background attribute,
 * and setSelection changes it and rebinds the whole list. A caller moves the mark only through
 * setSelection.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import colors.ColorResolver;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Starts at 0, so the first row is marked before any setSelection call.
     */
    private int selected = 0;

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // Each position reports its own type value.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemSwitchListBinding binding = (ItemSwitchListBinding) viewBinding;
        // Both texts are read with keys from stringDecrypt with key 64, the key every call in this
        // class uses.
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 64))));
        binding.content.setText(String.valueOf(item.get(stringDecrypt("", 64))));
        // the chosen row in the primary colour
        int colorAttr = position == selected ? R.attr.colorPrimary : 2130903380;
        binding.getRoot().setCardBackgroundColor(ColorResolver.resolveColor(context, colorAttr, R.color.color_secondary));
        // Name and content get the same attribute and color resource from
        // ColorResolver.resolveColor, so both texts are colored alike whichever row is chosen.
        binding.name.setTextColor(ColorResolver.resolveColor(context, 2130903349, R.color.color_onBackground));
        binding.content.setTextColor(ColorResolver.resolveColor(context, 2130903349, R.color.color_onBackground));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int index) {
        // No range check: an index outside the list matches no position, so no row is marked.
        this.selected = index;
        // Rebinds every row, because both the old and the new chosen row must repaint.
        notifyDataSetChanged();
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchListBinding.class;
    }

    /**
     * Pairs of characters become bytes, byte 0 is XORed with 73, and each later byte is XORed with
     * preKey, here 64 ^ 39 = 103, and with the decoded byte before it. Any exception prints the
     * trace and returns an empty string.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int inputLength = input.length() / 2;
            char[] inputChars = input.toCharArray();
            byte[] bytes = new byte[inputLength];
            for (int i = 0; i < inputLength; i++) {
                byte high = (byte) ("".indexOf(inputChars[i * 2]));
                byte low = (byte) ("".indexOf(inputChars[i * 2 + 1]));
                bytes[i] = (byte) (high << 4 | low);
            }
            // 解密
            byte preKey = (byte) (key ^ 39);
            bytes[0] ^= 73;
            for (int i = 1; i < bytes.length; i++) {
                byte temp = (byte) (bytes[i] ^ preKey);
                bytes[i] = (byte) (temp ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
