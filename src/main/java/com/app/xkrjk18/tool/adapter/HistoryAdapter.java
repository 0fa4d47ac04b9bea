/*
 * Binds a history row: Glide loads one map value as a Bitmap, and when it arrives the bitmap is
 * shown and Palette picks a muted colour from it for the card behind it. Two more values become
 * the time and name texts. The card colour is set from the Palette callback, so it changes only
 * after the image has loaded and Palette has finished. All rows use type 0 and ItemHistoryBinding,
 * and every key comes from stringDecrypt.
 */
package com.app.xkrjk18.tool.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemHistoryBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HistoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> element) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _viewGroup, int viewType) {
        return ItemHistoryBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> _datalist) {

        ItemHistoryBinding itemBinding = (ItemHistoryBinding) _binding;
        // asBitmap is needed because Palette works on a Bitmap rather than a Drawable;
        // String.valueOf turns a missing value into the text "null", which is then what Glide is
        // asked to load.
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap().load(String.valueOf(_data.get(stringDecrypt("",64))));
        // a target on the row's image: Glide cancels the request of the row's earlier item when it is bound again
        bitmapRequest.into(new CustomViewTarget<ImageView, Bitmap>(itemBinding.image) {
            @Override
            public void onResourceReady(@NonNull Bitmap _bitmap,@Nullable Transition<? super Bitmap> _transition) {
                // The target sets the bitmap itself, since a CustomViewTarget does not draw into
                // its view.
                itemBinding.image.setImageBitmap(_bitmap);
                // generate with a listener computes the palette off the main thread and calls back
                // with it later; getMutedColor returns its argument, Integer.MIN_VALUE (0x80000000
                // as ARGB), when the bitmap has no muted swatch.
                Palette.from(_bitmap).generate(palette -> itemBinding.layout.setCardBackgroundColor(palette.getMutedColor(Integer.MIN_VALUE)));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable _param1) {

            }

            @Override
            protected void onResourceCleared(@Nullable Drawable _param1) {

            }
        });
        // The texts are set at once, while the image and card colour arrive later.
        itemBinding.time.setText(String.valueOf(_data.get(stringDecrypt("",64))));
        itemBinding.name.setText(String.valueOf(_data.get(stringDecrypt("",64))));

        }

    /**
    * 字符串解密
    *
    * @param s        为加密密文
    * @param mainKey  为密钥
    */
    public static String stringDecrypt(String s, int mainKey) {
        try {
            int secondaryKey = 0x61;
            // The key for this class is 64 ^ 0x61 = 0x40 ^ 0x61 = 0x21.
            mainKey = mainKey ^ secondaryKey;

            // Two characters become one byte, so a 6-character input gives 3 bytes.
            int convertLen = s.length() / 2;
            char S2C[] = s.toCharArray();
            byte C2B[] = new byte[convertLen];
            for (int i = 0; i < convertLen; i++) {
                // 每两个字符还原为一个字节
                C2B[i] = (byte) ((("").indexOf(S2C[2 * i]) << 4) | ("").indexOf(S2C[2 * i + 1]));
            }

            // With seed 0x7b and key 0x21, raw bytes 0x7a, 0x30 decode to 0x7b ^ 0x7a = 0x01, then
            // 0x01 ^ 0x30 ^ 0x21 = 0x10.
            byte last = (byte) (0x7b ^ C2B[0]), curr; // 0x7b是密钥的初始种子
            C2B[0] = last;
            for (int i = 1; i < convertLen; i++) {
                curr = C2B[i];
                last = (byte) (last ^ curr ^ mainKey);
                C2B[i] = last;
            }
            return new String(C2B,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    }
