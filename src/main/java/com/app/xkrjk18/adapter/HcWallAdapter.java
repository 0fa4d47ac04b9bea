/*
 * Binds a list of string-keyed maps into image-only tiles. Each row loads the object stored under
 * one map entry through Glide, centre-cropped at immediate priority, then passes the request
 * through ImageLoadHelper. The key comes from the class's own stringDecrypt, the same scheme as
 * the other adapters with its own constants.
 */
package com.app.xkrjk18.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;

public class HcWallAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HcWallAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> hashMap) {
        // Each position is its own view type, so RecyclerView only reuses a tile's view for the
        // same position.
        return i;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> dm, int position, int viewType, ArrayList<HashMap<String, Object>> datas) {
        ItemImageBinding holder = (ItemImageBinding) viewBinding;
        RequestManager glide = Glide.with(context);
        // The raw map value goes to Glide without String.valueOf, so whatever type is stored (such
        // as a string, URI or resource id) decides how Glide loads it.
        ImageLoadHelper.applyImageTransform(300, true, glide.asDrawable().load(dm.get(stringDecrypt("", 76))).centerCrop().priority(Priority.IMMEDIATE)).into(holder.image);
    }

    /**
     * Same pair-to-byte and chained XOR steps as the other adapters, with constants 0x5c for the
     * mask and 0x15 for the first byte. For example, key 76 gives a mask of 0x4c ^ 0x5c = 0x10.
     */
    public static String stringDecrypt(String inString, int key) {
        try {
            byte[] inChars = new byte[inString.length() / 2];
            char[] outChars = inString.toCharArray();
            int index = 0;
            int value = 0;
            // Each pair of characters becomes one byte
            for (char c : outChars) {
                if (index % 2 == 0) {
                    value = "".indexOf(c) << 4;
                } else {
                    value |= "".indexOf(c);
                    inChars[index / 2] = (byte) value;
                }
                index++;
            }
            // Undo the chained XOR: each byte is mixed with the previously decoded one
            byte mask = (byte) (key ^ 0x5c);
            byte previous = (byte) (inChars[0] ^ 0x15);
            inChars[0] = previous;
            for (int position = 1; position < inChars.length; position++) {
                previous = (byte) (previous ^ inChars[position] ^ mask);
                inChars[position] = previous;
            }
            return new String(inChars, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
