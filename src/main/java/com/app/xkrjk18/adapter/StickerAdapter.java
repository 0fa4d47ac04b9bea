/*
 * Shows each sticker entry as a square, center-cropped image in an ItemImageBinding row.
 * onBindView reads a size and a path from the item map. It builds the URL as a fixed prefix plus
 * the path and asks Glide to load it at that size and at IMMEDIATE priority. All keys and the
 * prefix come from stringDecrypt.
 */
package com.app.xkrjk18.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {

    public StickerAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }


    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // Each position reports its own type value.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemImageBinding binding = (ItemImageBinding) viewBinding;
        // The size is parsed as a double and rounded for both width and height, so 95.5 gives a 96
        // by 96 override; a missing value becomes the text "null", which parseDouble rejects with
        // NumberFormatException.
        double size = Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 104))));
        ImageLoadHelper.applyImageTransform(300, true, Glide.with(context).load(stringDecrypt("", 104)+item.get(stringDecrypt("", 104))).centerCrop().override((int) Math.round(size), (int) Math.round(size)).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    /**
     * Same decoding scheme as the other adapters in this package, with its own constants: preKey
     * is 104 ^ 37 = 77 and byte 0 is XORed with 14. On any exception it prints the trace and
     * returns an empty string.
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
            byte preKey = (byte) (key ^ 37);
            bytes[0] ^= 14;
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
