/*
 * Binds maps to ItemMusicTwoBinding rows with a name, a text built from a list value, and an image
 * loaded at its source size through Glide and ImageLoadHelper. The list value is round-tripped
 * through Gson, serialized to JSON and read back as ArrayList<String>, so elements held in other
 * forms become strings before Arrays.toString formats them. Keys are decoded by stringDecrypt on
 * each bind. Each position gets its own type value while onCreateView keeps one binding class.
 */
package com.app.xkrjk18.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMusicTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    // Decodes a string stored as character pairs, then undoes a chained XOR with the key.
    public static String stringDecrypt(final String input, final int key) {
        try {
            final int n = input.length() / 2;
            final char[] charArray = input.toCharArray();
            final byte[] array = new byte[n];
            for (int i = 0; i < n; ++i) {
                array[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            // Key 83 (0x53) gives b = 0x53 ^ 0x64 = 0x37.
            byte b = (byte) (key ^ 0x64);
            array[0] ^= 0x58;
            for (int j = 1; j < n; ++j) {
                final int n2 = j;
                array[n2] ^= (byte) (array[j - 1] ^ b);
            }
            return new String(array, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int _position, HashMap<String, Object> _data) {
        return _position;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int viewtype, ArrayList<HashMap<String, Object>> _source) {
        ItemMusicTwoBinding binding = (ItemMusicTwoBinding) _binding;
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 83))));
        // A value holding ["a", "b"] becomes a two-element list, and numbers in the array are read
        // back as their text. The value must be present and be a JSON array, since a null result
        // would fail on the next line.
        ArrayList<String> supply_list = new Gson().fromJson(new Gson().toJson(_data.get(stringDecrypt("", 83))), new TypeToken<ArrayList<String>>(){}.getType());
        // Arrays.toString adds brackets and comma-space separators, so the example above shows
        // "[a, b]".
        binding.content.setText(Arrays.toString(supply_list.toArray(new String[0])));
        // override with SIZE_ORIGINAL loads the image at its source pixel size rather than the
        // view's size, and a missing key loads the text "null".
        ImageLoadHelper.applyImageTransform(300, true,
                Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 83))))
                        .centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .priority(Priority.IMMEDIATE)).into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _parent, int viewtype) {
        return ItemMusicTwoBinding.class;
    }
}
