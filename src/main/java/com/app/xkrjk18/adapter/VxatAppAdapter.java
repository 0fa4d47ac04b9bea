/*
 * Binds map-backed rows holding an image and two HTML text fields; the map keys are produced by
 * stringDecrypt, which rebuilds bytes from character pairs and undoes a chained XOR.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemImageVxatBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class VxatAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VxatAppAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }
    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding vb, HashMap<String, Object> hashMap, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemImageVxatBinding binding = (ItemImageVxatBinding) vb;
        // Glide loads at original size with IMMEDIATE priority, and ImageLoadHelper adds a
        // transform; String.valueOf turns a missing map value into the text "null" rather than
        // throwing.
        ImageLoadHelper.applyImageTransform(300, true, Glide.with(context).load(String.valueOf(hashMap.get(stringDecrypt("", 120)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(HtmlCompat.fromHtml(String.valueOf(hashMap.get(stringDecrypt("", 120))), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.content.setText(HtmlCompat.fromHtml(String.valueOf(hashMap.get(stringDecrypt("", 120))), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> hashMap) {
        // Returning the position gives each row a distinct view type.
        return position;
    }

    // Decodes the hex input and reverses the chained XOR.
    public static String stringDecrypt(String str, int key){
        // Each pair of characters forms one byte, the first supplying the high nibble; an odd
        // trailing character is ignored by the integer division.
        try {  int length= str.length()/2; char[] chars = str.toCharArray(); byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) { int ge = "".indexOf(chars[i * 2])<<4;
                bytes[i]= (byte) (ge| "".indexOf(chars[i * 2 + 1])); }
            // Byte 0 is XORed with a constant, and each later byte with the previously decoded
            // byte and key^95; input without a full pair fails at bytes[0] and falls to the catch,
            // which returns an empty string.
            byte mask = (byte) (key^95), value=  (byte) (bytes[0]^46); bytes[0]=value; int i=1;
            for (; i <length ; i++) {
                value=(byte) (value^bytes[i]^mask); bytes[i]=value; }
            return new String(bytes,""); }
        catch (Exception e) { e.printStackTrace(); } return "";
    }
}
