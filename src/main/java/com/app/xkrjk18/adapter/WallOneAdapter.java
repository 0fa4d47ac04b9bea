/*
 * Binds map-backed rows to a single image, loaded by Glide from a map value with a suffix appended
 * and shown with a cross-fade; the key and suffix both come from stringDecrypt, a pair-to-byte
 * then chained-XOR routine.
 */
package com.app.xkrjk18.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemWallOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class WallOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallOneAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }
    @Override
    public void onBindView(ViewBinding vb, HashMap<String, Object> hashMap, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemWallOneBinding binding = (ItemWallOneBinding) vb;
        // String concatenation turns a missing map value into "null" plus the suffix; size stays
        // original, priority is IMMEDIATE, and ImageLoadHelper adds a transform.
        ImageLoadHelper.applyImageTransform(300, true,Glide.with(context).load(hashMap.get(stringDecrypt("", 61)) + stringDecrypt("", 61)).transition(DrawableTransitionOptions.withCrossFade()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallOneBinding.class;
    }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> hashMap) {
        // One view type per position.
        return position;
    }

    // Decodes the hex input and reverses the chained XOR.
    public static String stringDecrypt(String str, int key){
        // Two characters make one byte, high nibble first; an odd length drops the last character.
        try {  int length= str.length()/2; char[] chars = str.toCharArray(); byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) { int ge = "".indexOf(chars[i * 2])<<4;
                bytes[i]= (byte) (ge| "".indexOf(chars[i * 2 + 1])); }
            // Byte 0 is XORed with 97, and later bytes with the previous result and key^126;
            // too-short input throws at bytes[0] and is caught to return an empty string.
            byte mask = (byte) (key^126), value=  (byte) (bytes[0]^97); bytes[0]=value; int i=1;
            for (; i <length ; i++) {
                value=(byte) (value^bytes[i]^mask); bytes[i]=value; }
            return new String(bytes,""); }
        catch (Exception e) { e.printStackTrace(); } return "";
    }
}
