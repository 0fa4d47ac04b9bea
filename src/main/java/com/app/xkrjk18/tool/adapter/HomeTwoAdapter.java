/*
 * Binds a home section row: the title, subtitle and icon come from the row's HashMap. One string
 * value is split on a decoded separator to give both a count line and one chip per piece. Chips
 * are inflated from R.layout.item_chip into the row's group, and a click hands the chip's text to
 * ItemOnClick.item. Each row's position is its type, and stringDecrypt supplies the keys and
 * separators.
 */
package com.app.xkrjk18.tool.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemHomeTwoBinding;
import com.app.media.tool.ItemOnClick;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTwoAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HomeTwoAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> element) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _viewGroup, int viewType) {
        return ItemHomeTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> _datalist) {

        ItemHomeTwoBinding itemBinding = (ItemHomeTwoBinding) _binding;
        itemBinding.title.setText(String.valueOf(_data.get(stringDecrypt("",59))));
        itemBinding.subTitle.setText(String.valueOf(_data.get(stringDecrypt("",59))));
        // The stored value must be a Drawable or null; any other type throws ClassCastException
        // here.
        itemBinding.icon.setImageDrawable(((Drawable)_data.get(stringDecrypt("",59))));
        // split treats the separator as a regular expression; a value that splits into 3 pieces
        // shows "3" plus the suffix, and an empty or missing value still counts 1, since split
        // then returns one piece.
        itemBinding.text.setText((String.valueOf(_data.get(stringDecrypt("",59))).split(stringDecrypt("",59)).length) + stringDecrypt("",59));
        // a row bound again starts from no chips
        itemBinding.group.removeAllViews();
        // Splitting the same value on the same separator again yields the pieces counted above,
        // and each piece gets one chip.
        for (final String ts : String.valueOf(_data.get(stringDecrypt("",59))).split(stringDecrypt("",59))) {
            // context must be an Activity for this cast; inflating with attachToRoot false lets
            // addView below place the chip.
            Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip, itemBinding.group, false);
            chip.setText(ts);
            // The listener reads the chip's text at click time, which equals ts as set above.
            chip.setOnClickListener(_view -> ItemOnClick.item(context,String.valueOf(chip.getText())));
            itemBinding.group.addView(chip);
        }

        }

    /**
    * 字符串解密
    *
    * @param s        为加密密文
    * @param mainKey  为密钥
    */
    public static String stringDecrypt(String s, int mainKey) {
        try {
            int secondaryKey = 0x5c;
            // 59 ^ 0x5c = 0x3b ^ 0x5c = 0x67 is the key for later bytes.
            mainKey = mainKey ^ secondaryKey;

            int convertLen = s.length() / 2;
            char S2C[] = s.toCharArray();
            byte C2B[] = new byte[convertLen];
            for (int i = 0; i < convertLen; i++) {
                // 每两个字符还原为一个字节
                C2B[i] = (byte) ((("").indexOf(S2C[2 * i]) << 4) | ("").indexOf(S2C[2 * i + 1]));
            }

            // With seed 0x07, raw 0x47 decodes to 0x40; a next raw 0x00 then gives 0x40 ^ 0x00 ^
            // 0x67 = 0x27.
            byte last = (byte) (0x7 ^ C2B[0]), curr; // 0x7是密钥的初始种子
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
