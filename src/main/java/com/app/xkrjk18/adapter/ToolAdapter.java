/*
 * Binds each tool entry to an ItemHomeOneToolBinding card: a name, a content text, an icon kept in
 * the map as a Drawable object, and a two-color gradient behind it. The gradient colors come from
 * one map value, split on a separator into a first part and a second part. Both go to
 * Utils.setGradientDrawable on musicBack. Keys come from stringDecrypt with key 68.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemHomeOneToolBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ToolAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }


    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // Each position reports its own type value.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeOneToolBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemHomeOneToolBinding binding = (ItemHomeOneToolBinding) viewBinding;
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 68))));
        binding.content.setText(String.valueOf(item.get(stringDecrypt("", 68))));
        // The map must hold a Drawable here, not a resource id or a path; any other type throws
        // ClassCastException, while null passes the cast.
        binding.icon.setImageDrawable((Drawable) item.get(stringDecrypt("", 68)));
        // The value needs at least two parts after split, which treats its separator as a regular
        // expression, or index 1 throws ArrayIndexOutOfBoundsException; parts after the second are
        // ignored.
        String color1 = String.valueOf(item.get(stringDecrypt("", 68))).split(stringDecrypt("", 68))[0];
        String color2 = String.valueOf(item.get(stringDecrypt("", 68))).split(stringDecrypt("", 68))[1];
        Utils.setGradientDrawable(binding.musicBack, color1, color2);

    }

    /**
     * Pairs of characters become bytes, byte 0 is XORed with 32, and each later byte is XORed with
     * preKey, here 68 ^ 102 = 34, and with the decoded byte before it. Any exception prints the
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
            byte preKey = (byte) (key ^ 102);
            bytes[0] ^= 32;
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
