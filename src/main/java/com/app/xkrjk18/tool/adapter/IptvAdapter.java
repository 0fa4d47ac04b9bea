/*
 * Shows each row as a title plus a nested list of tag buttons, both read from the row's map.
 * onBindView converts a map value through JSON into a list of maps. It hands that list to a
 * ButtonAdapter whose item clicks go to a WallpaperCallbacks instance. Each row reports its
 * position as its view type, and onCreateView returns the same layout for any type.
 */
package com.app.xkrjk18.tool.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import com.google.gson.reflect.TypeToken;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int index, HashMap<String, Object> map) {
        // The position doubles as the type, so no two rows share a type value.
        return index;
    }

    @Override
    public void onBindView(ViewBinding v, HashMap<String, Object> map, int index, int type, ArrayList<HashMap<String, Object>> _data) {
        ItemIptvBinding binding = ((ItemIptvBinding) v);
        // String.valueOf turns a missing value into the text "null" instead of throwing.
        binding.title.setText(String.valueOf(map.get(stringDecrypt("", 3))));
        // Writing the stored value to JSON and parsing it back with a TypeToken yields an
        // ArrayList of HashMaps, whatever concrete list type the map held.
        ArrayList<HashMap<String, Object>> tagList = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 3))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        BaseAdapter<HashMap<String, Object>> tagAdapter = new ButtonAdapter(tagList);

        tagAdapter.setOnItemClickListener(new WallpaperCallbacks());
        // Keeps up to 999 off-screen button views cached, so scrolling back reuses them without
        // rebinding.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(tagAdapter);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemIptvBinding.class;
    }
/**
 * Each pair of chars becomes one byte, from their positions in the lookup string (first char is
 * the high nibble). Byte 0 is XORed with 109, and each later byte with the already restored
 * previous byte and with i ^ 72. For i = 3 the key is 75, so raw 0x10, 0x20 become 0x7D, then 0x20
 * ^ 0x7D ^ 0x4B = 0x16. Any exception is logged and yields an empty string.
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
        byte b = (byte) (i ^ 72);
        bArr[0] = (byte) (bArr[0] ^ 109);
        for (int i4 = 1; i4 < length; i4++) {
            bArr[i4] = (byte) ((bArr[i4] ^ bArr[i4 - 1]) ^ b);
        }
        return new String(bArr,"");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}
// Clicks on the tag buttons need no handling here.
private static void __handle_onBindView_onClick_1(View view, HashMap hashMap, int index) {
}

public static void invokeBindLambda(View view, HashMap hashMap, int index) {
    __handle_onBindView_onClick_1(view, hashMap, index);
}

    public IptvAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }



}
