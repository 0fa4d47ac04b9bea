/*
 * Binds maps to ItemImageSniffBinding rows that show an image loaded as a Drawable through Glide
 * and ImageLoadHelper, a name, a fixed content label and a size text. For the size, one value is
 * read as text, one decoded substring in it is swapped for another, and the result is parsed,
 * rounded and passed as a long to Utils.FormetFileSize. All keys and texts come from stringDecrypt
 * on each bind. Each position gets its own type value while onCreateView keeps one binding class.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemImageSniffBinding;
import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    // Decodes a string stored as character pairs, then undoes a chained XOR with the key.
    public static String stringDecrypt(final String input, final int key) {
        try {
            // Two input characters make one byte: the first character's index in the lookup string
            // is the high nibble and the second's is the low nibble, so indexes 3 and 10 give
            // 0x3A.
            final int n = input.length() / 2;
            final char[] charArray = input.toCharArray();
            final byte[] array = new byte[n];
            for (int i = 0; i < n; ++i) {
                array[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            // Key 98 (0x62) gives b = 0x62 ^ 0x0A = 0x68.
            byte b = (byte) (key ^ 0xA);
            array[0] ^= 0x1C;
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

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int viewtype, ArrayList<HashMap<String, Object>> _source) {
        ItemImageSniffBinding binding = (ItemImageSniffBinding) _binding;
        // asDrawable fixes the resource type to Drawable, and SIZE_ORIGINAL keeps the source pixel
        // size instead of the view's size.
        ImageLoadHelper.applyImageTransform(300, true,
                Glide.with(context).asDrawable().load(String.valueOf(_data.get(stringDecrypt("", 98))))
                        .centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 98))));
        // content gets a fixed decoded text rather than a map value, so it reads the same in every
        // row.
        binding.content.setText(stringDecrypt("", 98));
        // The replace runs before parsing; for example, "2048.4" rounds to 2048 before
        // FormetFileSize. A missing key, or text that is still not numeric, throws
        // NumberFormatException from this bind.
        binding.size.setText(Utils.FormetFileSize(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 98))).replace(stringDecrypt("", 98), stringDecrypt("", 98))))));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _parent, int viewtype) {
        return ItemImageSniffBinding.class;
    }
}
