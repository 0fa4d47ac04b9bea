/*
 * Binds rows that show a name and a content text, each read from the row's map and rendered as
 * HTML. Each row reports its own position as its view type, and onCreateView returns one layout
 * for any type.
 */
package com.app.xkrjk18.tool.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemPanTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PanTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int index, HashMap<String, Object> map) {
        // Using the index as the type gives every row a distinct type value.
        return index;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding v, HashMap<String, Object> map, int index, int type, ArrayList<HashMap<String, Object>> _data) {
        ItemPanTwoBinding binding = ((ItemPanTwoBinding) v);
        // FROM_HTML_MODE_COMPACT separates block elements with a single line break, and a missing
        // map value shows as the text "null".
        binding.name.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 0))), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.content.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 0))), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemPanTwoBinding.class;
    }
/**
 * Uses the same pair-to-byte chain as the sibling adapters, with first-byte mask 107 and chain key
 * i ^ 1, which is 1 for i = 0. Any exception is logged and yields an empty string.
 */
public static String stringDecrypt(String str, int i) {
    try {
        int length = str.length() / 2;
        char[] charArray = str.toCharArray();
        byte[] bArr = new byte[length];
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = i2 * 2;
            bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
        }
        byte b = (byte) (i ^ 1);
        bArr[0] = (byte) (bArr[0] ^ 107);
        for (int i4 = 1; i4 < length; i4++) {
            bArr[i4] = (byte) ((bArr[i4] ^ bArr[i4 - 1]) ^ b);
        }
        return new String(bArr,"");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}




    public PanTwoAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }



}
