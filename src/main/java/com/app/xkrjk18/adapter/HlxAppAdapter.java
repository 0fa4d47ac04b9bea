/*
 * Binds each string-keyed map to an ItemImageVxatBinding row. One value becomes an image URL
 * loaded through Glide and ImageLoadHelper, one becomes the name, and the content text joins two
 * values with two fixed strings. Every map key and fixed string comes from stringDecrypt, and they
 * are decoded again on each bind. onCreateView always names the same binding class.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemImageVxatBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class HlxAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int viewtype, ArrayList<HashMap<String, Object>> _source) {
        // The cast holds only if the binding passed in is an ItemImageVxatBinding; any other
        // binding type throws ClassCastException here.
        ItemImageVxatBinding binding = (ItemImageVxatBinding) _binding;
        // String.valueOf turns a missing key into the text "null", which Glide then receives as
        // its load source. override with SIZE_ORIGINAL asks Glide for the image at its full source
        // size instead of the view's size.
        ImageLoadHelper.applyImageTransform(300, true,
                Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 70))))
                        .centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 70))));
        // Concatenation also renders a missing value as "null". The order is value, fixed text,
        // value, fixed text.
        binding.content.setText(_data.get(stringDecrypt("", 70)) + stringDecrypt("", 70) + _data.get(stringDecrypt("", 70)) + stringDecrypt("", 70));
    }

    public HlxAppAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
            // Example: key 70 (0x46) XOR 0x2C gives b = 0x6A, which is mixed into every byte after
            // the first.
            byte b = (byte) (key ^ 0x2C);
            array[0] ^= 0x5;
            for (int j = 1; j < n; ++j) {
                final int n2 = j;
                // array[j - 1] was already decoded in the previous pass, so each byte depends on
                // the decoded byte before it and the loop must run left to right.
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
        // Each position returns its own type value, but onCreateView ignores viewtype and always
        // answers ItemImageVxatBinding, so every row uses the same layout.
        return _position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _parent, int viewtype) {
        return ItemImageVxatBinding.class;
    }
}
