/*
 * Binds each map in the list to an app-list row, filling the name, size and content texts from map
 * entries. An icon is loaded with Glide in one of two styles, and a slanted label is shown in red,
 * shown in the primary color or hidden, depending on further entries. Every map key and comparison
 * string is produced by calling stringDecrypt where it is used, so the row logic depends on those
 * decoded values matching the keys the list was filled with. Image loads use the context held by
 * the base adapter.
 */
package com.app.xkrjk18.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemAppListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.RequestOptions;


public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // Every row shares view type 0, so all rows use one layout and any view can be recycled
        // for any position.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppListBinding.class;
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
                // Each pair of characters becomes one byte: the index of the first character in
                // hexChar gives the high four bits and the index of the second gives the low four
                // bits; an odd trailing character is dropped because byteLen rounds down.
                ivArr[i] = (byte) (hexChar.indexOf(strChars[i * 2]) << 4 | hexChar.indexOf(strChars[i * 2 + 1]));
            }
            // The byte cast keeps only the low eight bits of key XOR 0x55 as the mask.
            byte k = (byte) (key ^ 0x55);
            byte t = 0x00;
            t ^= ivArr[0];
            ivArr[0] = t;
            // With t starting at 0, inputs a, b, c give outputs a, a^b^k, a^b^c, because k is
            // applied once per step and cancels in pairs; each output byte depends on every input
            // byte before it.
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
        ItemAppListBinding binding = (ItemAppListBinding) _binding;
        RequestBuilder builder;
        // The name text is the entry with one decoded substring removed.
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 92))).replace(stringDecrypt("", 92), ""));
        // The size entry is cast directly to CharSequence, so it must hold a String or another
        // CharSequence or the cast throws.
        binding.size.setText((CharSequence) _data.get(stringDecrypt("", 92)));
        if (!String.valueOf(_data.get(stringDecrypt("", 92))).equals(stringDecrypt("", 92))) {
            binding.content.setText(String.valueOf(_data.get(stringDecrypt("", 92))));
            if (String.valueOf(_data.get(stringDecrypt("", 92))).contains(stringDecrypt("", 92))) {
                // When the entry contains the decoded substring, the image is loaded straight from
                // that entry, center-cropped and passed through ImageLoadHelper with 300 and true.
                builder = ImageLoadHelper.applyImageTransform(300, true, Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 92)))).centerCrop());
            } else {
                // Otherwise the path is a decoded prefix joined to another entry, and the image is
                // cropped to a circle at 200 by 200 pixels with no animation.
                builder = Glide.with(context)
                        .load(stringDecrypt("", 92) + _data.get(stringDecrypt("", 92)))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .circleCrop()
                                .dontAnimate()
                                .override(200, 200));
            }
        } else {
            builder = Glide.with(context)
                    .load(stringDecrypt("", 92) + _data.get(stringDecrypt("", 92)))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .circleCrop()
                            .dontAnimate()
                            .override(200, 200));
        }

        // Every branch above assigns builder, so there is always a request to start here.
        builder.into(binding.imageview1);
        if (String.valueOf(_data.get(stringDecrypt("", 92))).equals(stringDecrypt("", 92))
                && !String.valueOf(_data.get(stringDecrypt("", 92))).contains(stringDecrypt("", 92))) {
            // In this case a second load targets the same view, and Glide cancels the request
            // started just above and replaces it with this one.
            Glide.with(context)
                    .load(String.valueOf(_data.get(stringDecrypt("", 92))))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .circleCrop()
                            .dontAnimate()
                            .override(200, 200))
                    .into(binding.imageview1);
            binding.st.setVisibility(View.VISIBLE);
            binding.st.setText(stringDecrypt("", 92));
            binding.st.postInvalidate();
            binding.st.setSlantedBackgroundColor(ContextCompat.getColor(context, R.color.red));
        } else {
            if ((String.valueOf(_data.get(stringDecrypt("", 92))).contains(stringDecrypt("", 92)) || String.valueOf(_data.get(stringDecrypt("", 92))).contains(stringDecrypt("", 92)))) {
                binding.st.setVisibility(View.VISIBLE);
                binding.st.setText(stringDecrypt("", 92));
                binding.st.postInvalidate();
                binding.st.setSlantedBackgroundColor(ContextCompat.getColor(context, R.color.color_primary));
            } else {
                // Hiding the label matters because rows are recycled, and a reused view could
                // otherwise still show the label from an earlier row.
                binding.st.setVisibility(View.GONE);
            }
        }
    }

    public AppListAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }
}
