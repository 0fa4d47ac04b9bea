/*
 * Binds each map in the list to an avatar row made of a caption and a large image. Both values
 * come from entries whose keys are produced by stringDecrypt. The image request is built with
 * Glide and passed through ImageLoadHelper before it targets the row's image view.
 */
package com.app.xkrjk18.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemAvatarOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // The position doubles as the view type, so every row has its own type and holders are not
        // shared between positions.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarOneBinding.class;
    }

    // Decodes a hex string whose bytes are chained with XOR under the given key
    public static String stringDecrypt(String inputStr, int key) {
        try {
            int hexStrLen = inputStr.length();
            int byteLen = hexStrLen / 2;
            char[] strChars = inputStr.toCharArray();
            byte[] ivArr = new byte[byteLen];
            String hexChar = "";
            for (int i = 0; i < byteLen; i++) {
                ivArr[i] = (byte) (hexChar.indexOf(strChars[i * 2]) << 4 | hexChar.indexOf(strChars[i * 2 + 1]));
            }
            // This copy folds the key with 0x77 and seeds t with 0x1c.
            byte k = (byte) (key ^ 0x77);
            byte t = 0x1c;
            t ^= ivArr[0];
            ivArr[0] = t;
            for (int i = 1; i < byteLen; i++) {
                t ^= ivArr[i];
                t ^= k;
                ivArr[i] = t;
            }
            return new String(ivArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
        ItemAvatarOneBinding binding = (ItemAvatarOneBinding) _binding;

        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        binding.text.setText(String.valueOf(_data.get(stringDecrypt("", 6))));
        // The image is requested at its original size with immediate priority, so Glide does not
        // scale it down to fit the view and schedules it ahead of normal loads; ImageLoadHelper
        // receives 300 and true unchanged.
        ImageLoadHelper.applyImageTransform(300, true, Glide.with(context)
                .load(String.valueOf(_data.get(stringDecrypt("", 6))))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    public AvatarOneAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }
}
