/*
 * Shows each entry as a caption and an image, both read from the row's map. The image is loaded
 * through Glide with centerCrop, full source size and immediate priority, then passed through
 * applyImageTransform. Each row reports its position as its view type, while onCreateView returns
 * one layout for any type.
 */
package com.app.xkrjk18.tool.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemWallpaperOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int index, HashMap<String, Object> map) {
        // The index serves as the type, so every row has a distinct type value.
        return index;
    }

    @Override
    public void onBindView(ViewBinding v, HashMap<String, Object> map, int index, int type, ArrayList<HashMap<String, Object>> _data) {
        ItemWallpaperOneBinding binding = ((ItemWallpaperOneBinding) v);
        // String.valueOf shows a missing value as the text "null" instead of throwing.
        binding.text.setText(String.valueOf(map.get(stringDecrypt("", 48))));
        // SIZE_ORIGINAL decodes at the source's full pixel size, not the view's, and IMMEDIATE
        // ranks this load ahead of lower-priority requests.
        ImageLoadHelper.applyImageTransform(300, true, Glide.with(context)
                .load(String.valueOf(map.get(stringDecrypt("", 48))))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)).into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemWallpaperOneBinding.class;
    }
/**
 * First-byte mask 8 and chain key i ^ 70, which is 118 for i = 48; any exception is logged and
 * yields an empty string.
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
        byte b = (byte) (i ^ 70);
        bArr[0] = (byte) (bArr[0] ^ 8);
        for (int i4 = 1; i4 < length; i4++) {
            bArr[i4] = (byte) ((bArr[i4] ^ bArr[i4 - 1]) ^ b);
        }
        return new String(bArr,"");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}




    public WallpaperOneAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }



}
