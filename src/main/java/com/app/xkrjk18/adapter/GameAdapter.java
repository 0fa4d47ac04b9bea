/*
 * Binds a list of string-keyed maps into image cards that share one view type. Each row hides its
 * position label, loads an image from a map entry through Glide, shapes it with ImageLoadHelper,
 * and sets a caption from a map entry. The map keys come from this class's own stringDecrypt,
 * which uses the same scheme as the other adapters with different constants.
 */
package com.app.xkrjk18.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemZbhzOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

public class GameAdapter extends BaseAdapter<HashMap<String, Object>> {
    public GameAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> hashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemZbhzOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> dm, int position, int viewType, ArrayList<HashMap<String, Object>> datas) {
        ItemZbhzOneBinding holder = (ItemZbhzOneBinding) viewBinding;
        // The position label is never used by this adapter, so it is hidden on every bind.
        holder.position.setVisibility(View.GONE);
        // String.valueOf turns a missing entry into the text "null", which Glide then tries to
        // load. The image is fetched at its original size, at immediate priority, then passed
        // through ImageLoadHelper with 300 and true.
        ImageLoadHelper.applyImageTransform(300, true, Glide.with(context).load(String.valueOf(dm.get(stringDecrypt("", 85)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(holder.image);
        // A missing entry shows the text "null" rather than throwing.
        holder.text.setText(String.valueOf(dm.get(stringDecrypt("", 85))));
    }

    /**
     * Same pair-to-byte and chained XOR steps as DownAdapter's version, with constants 0x1c for
     * the mask and 0x23 for the first byte. For example, key 85 gives a mask of 0x55 ^ 0x1c =
     * 0x49.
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
            byte mask = (byte) (key ^ 0x1c);
            byte previous = (byte) (inChars[0] ^ 0x23);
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
