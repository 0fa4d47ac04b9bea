/*
 * Shows one image per map in ItemAvatarTwoBinding rows, loading the address from a map value with
 * Glide and passing the request through ImageLoadHelper.applyImageTransform before binding it to
 * the image view. Every position reports a distinct view type.
 */
package com.app.xkrjk18.tool.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemAvatarTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarMakeAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // The position doubles as the view type, so row 0 reports 0, row 1 reports 1, and so on.
        return position;
    }

    public AvatarMakeAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String base, int codeNumber) {
        try {
            char[] buf = base.toCharArray();
            byte[] buff = new byte[buf.length / 2];
            for (int i = 0; i < buff.length; i++)
                buff[i] = (byte) (("".indexOf(buf[i * 2]) << 4) | "".indexOf(buf[i * 2 + 1]));

            // For code 16 the key is 0x10 ^ 0x15 = 0x05.
            byte key = (byte) (codeNumber ^ 0x15);
            // The first byte has no predecessor, so it is XORed only with its fixed constant, not
            // the key.
            buff[0] ^= 0x71;

            for (int i = 1; i < buff.length; i++) {
                buff[i] ^= buff[i - 1] ^ key;
            }
            return new String(buff, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemAvatarTwoBinding itemBinding = (ItemAvatarTwoBinding) binding;
        // Glide is asked for the source's full size at immediate priority, centre-cropped. The
        // helper's returned request is the one loaded into the view, and a missing key loads
        // "null".
        ImageLoadHelper.applyImageTransform(300, true,
                Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 16)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE))
                .into(itemBinding.image);
    }
}
