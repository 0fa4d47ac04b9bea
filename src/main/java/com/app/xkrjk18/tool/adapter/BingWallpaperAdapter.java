/*
 * Fills a list row with a wallpaper entry held in a HashMap. Two map values become the title and
 * subtitle text. A third value, appended to a string prefix, becomes the address that Glide loads
 * into the row's image. Every map key and the prefix come from stringDecrypt, a static helper that
 * turns pairs of characters into bytes and undoes a chained XOR. BaseAdapter drives
 * getItemViewType, onCreateView and onBindView and supplies context.
 */
package com.app.xkrjk18.tool.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemBingWallpaperBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class BingWallpaperAdapter extends BaseAdapter<HashMap<String,Object>> {

    public BingWallpaperAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> element) {
        // Each row's position is its type, so no two rows share a type value, even though every
        // type maps to the same binding class.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _viewGroup, int viewType) {
        return ItemBingWallpaperBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> _datalist) {

        ItemBingWallpaperBinding itemBinding = (ItemBingWallpaperBinding) _binding;
        // String.valueOf turns the null of a missing key into the text "null" rather than failing.
        itemBinding.title.setText(String.valueOf(_data.get(stringDecrypt("",102))));
        itemBinding.subtitle.setText(String.valueOf(_data.get(stringDecrypt("",102))));


        // The prefix is joined to the raw map value, so a null value adds "null";
        // Integer.MIN_VALUE on both sides is Glide's original-size marker, so the image is decoded
        // at its own size before centerCrop fits it.
        ImageLoadHelper.applyImageTransform(300,true, Glide.with(context).load(stringDecrypt("",102) + _data.get(stringDecrypt("",102))).centerCrop().override(Integer.MIN_VALUE,Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(itemBinding.imageview1);

        }

    /**
    * 字符串解密
    *
    * @param s        为加密密文
    * @param mainKey  为密钥
    */
    public static String stringDecrypt(String s, int mainKey) {
        try {
            int secondaryKey = 0x3a;
            // mainKey is folded with this class's constant before use, e.g. the 102 passed above
            // gives 0x66 ^ 0x3a = 0x5c as the running key.
            mainKey = mainKey ^ secondaryKey;

            // Two input characters make one byte, so an odd trailing character is dropped.
            int convertLen = s.length() / 2;
            char S2C[] = s.toCharArray();
            byte C2B[] = new byte[convertLen];
            for (int i = 0; i < convertLen; i++) {
                // 每两个字符还原为一个字节
                C2B[i] = (byte) ((("").indexOf(S2C[2 * i]) << 4) | ("").indexOf(S2C[2 * i + 1]));
            }

            // The first byte is XORed only with the seed; each later byte is the previous decoded
            // byte XOR its raw value XOR the key, so one wrong byte spoils all that follow. With
            // key 0x5c and raw bytes 0x10, 0x20: first 0x65 ^ 0x10 = 0x75, then 0x75 ^ 0x20 ^ 0x5c
            // = 0x09.
            byte last = (byte) (0x65 ^ C2B[0]), curr; // 0x65是密钥的初始种子
            C2B[0] = last;
            for (int i = 1; i < convertLen; i++) {
                curr = C2B[i];
                last = (byte) (last ^ curr ^ mainKey);
                C2B[i] = last;
            }
            return new String(C2B,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    }
