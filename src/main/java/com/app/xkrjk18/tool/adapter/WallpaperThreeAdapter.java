/*
 * Grid adapter with a single view type that shows each map item as an image. onBindView reads a
 * value from the map under a key decoded by stringDecrypt, builds a Glide request from it, and
 * passes the request through a transform helper before loading it into the image view.
 */
package com.app.xkrjk18.tool.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemWallpaperThreeBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperThreeAdapter extends BaseAdapter<HashMap<String, Object>>
{
    /**
     * Turns each pair of characters into one byte from their positions in a lookup string, then
     * undoes a chained XOR so that each output byte depends on all earlier ones; any exception is
     * printed and an empty string is returned.
     */
    public static String stringDecrypt(String encoded, int key) {
    try {
        // An odd trailing character is dropped; input shorter than two characters gives no bytes,
        // so reading bytes[0] throws and the catch returns an empty string.
        int byteLength = encoded.length() / 2;
        char[] chars = encoded.toCharArray();
        byte[] bytes = new byte[byteLength];

        // two characters make one byte
        for (int i = 0; i < byteLength; i++) {
            int high = "".indexOf(chars[i * 2]) << 4;
            int low = "".indexOf(chars[i * 2 + 1]);
            bytes[i] = (byte) (low | high);
        }

        byte xorKey = (byte) (key ^ 0x4c);
        // The first byte is only XORed with a fixed constant, not with the key.
        byte prev = (byte) (bytes[0] ^ 0x2c);
        bytes[0] = prev;

        // each byte is chained with the previously decoded byte
        for (int i = 1; i < byteLength; i++) {
            // Example: prev 0x10, byte 0x05, xorKey 0x01 gives 0x10^0x05^0x01 = 0x14, which
            // becomes the next prev.
            prev = (byte) (prev ^ bytes[i] ^ xorKey);
            bytes[i] = prev;
        }

        return new String(bytes, "");
    }
    catch (Exception e) {
        e.printStackTrace();
    }
    return "";
}

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every item uses view type 0, so one layout serves the whole list.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperThreeBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemWallpaperThreeBinding _binding = (ItemWallpaperThreeBinding) binding;

        // The URL is the map value concatenated with a second decoded string, so a missing value
        // becomes the text null; the request is center-cropped at the source's original size with
        // immediate priority.
        ImageLoadHelper.applyImageTransform(
            300,
            true,
            Glide.with(context)
                .load(item.get(stringDecrypt("", 102)) + stringDecrypt("", 102))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
            .into(_binding.image);
    }
    
    /**
     * Hands the backing list directly to BaseAdapter.
     */
    public WallpaperThreeAdapter(ArrayList<HashMap<String, Object>> list)
    {
        super(list);
    }
}
