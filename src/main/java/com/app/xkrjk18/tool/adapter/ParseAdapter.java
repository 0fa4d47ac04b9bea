/*
 * Lists media entries as image, video or audio rows, chosen from the row's map. getItemViewType
 * tests one map value against three markers and returns 0, 1 or 2. onCreateView maps those same
 * numbers to the image, video and audio layouts, so the two must stay in step. onBindView fills a
 * name, a label and a formatted size for each type. Images load through Glide, while video
 * thumbnails are extracted on a pool thread and posted back to the UI thread.
 */
package com.app.xkrjk18.tool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemSniffAudioBinding;
import com.app.xkrjk18.databinding.ItemSniffImageBinding;
import com.app.xkrjk18.databinding.ItemSniffVideoBinding;
import com.app.media.tool.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class ParseAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int index, HashMap<String, Object> map) {
        // The checks run in order and the first match wins; a value matching none falls back to
        // type 0, the image row.
        if (String.valueOf(map.get(stringDecrypt("", 38))).contains(stringDecrypt("", 38))) {
            // 如果包含，返回0
            return 0;
        } else if (String.valueOf(map.get(stringDecrypt("", 38))).contains(stringDecrypt("", 38))) {
            // 如果包含，返回1
            return 1;
        } else if (String.valueOf(map.get(stringDecrypt("", 38))).contains(stringDecrypt("", 38))) {
            // 如果包含，返回2
            return 2;
        }
        // 如果不包含，返回0
        return 0;
    }
    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding v, HashMap<String, Object> map, int index, int type, ArrayList<HashMap<String, Object>> _data) {
if (type==0){
        ItemSniffImageBinding binding = ((ItemSniffImageBinding) v);

          // centerCrop fills the view and crops the excess, SIZE_ORIGINAL asks for the source's
          // full pixel size instead of the view's size, and IMMEDIATE ranks this load ahead of
          // lower-priority requests.
          ImageLoadHelper.applyImageTransform(300, true, Glide.with(context)
                    .asDrawable()
                    .load(String.valueOf(map.get(stringDecrypt("", 38))))
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.IMMEDIATE)).into(binding.image);
         binding.content.setText(stringDecrypt("", 38));
         binding.name.setText(String.valueOf(map.get(stringDecrypt("", 38))));
         // After one substring is replaced, the size value must parse as a number; it is rounded
         // to a long for FormetFileSize, and a non-numeric value makes parseDouble throw out of
         // onBindView.
         binding.size.setText(Utils.FormetFileSize((long) Math.round(Double.parseDouble(String.valueOf(map.get(stringDecrypt("", 38))).replace(stringDecrypt("", 38), stringDecrypt("", 38))))));

        }
if (type==1){
        ItemSniffVideoBinding binding = ((ItemSniffVideoBinding) v);

    // the row keeps the video it shows, so a thumbnail that comes after the row is bound again is dropped
    String video = String.valueOf(map.get(stringDecrypt("", 38)));
    binding.getRoot().setTag(video);
    // Thumbnail extraction stays off the UI thread, and the view is touched only inside
    // runOnUiThread, which needs context to be an Activity.
    Executors.newCachedThreadPool().execute(() -> {
        Bitmap 视频缩略图 = Utils.getVideoThumbnail(video);
        ((Activity) context).runOnUiThread(() -> {
            if (video.equals(binding.getRoot().getTag())) new ImageLoadTask(0, binding, 视频缩略图).run();
        });
    });
    binding.content.setText(stringDecrypt("", 38));
    binding.name.setText(String.valueOf(map.get(stringDecrypt("", 38))));
    // Same rule as the image row: the cleaned size string must be numeric or binding throws.
    binding.size.setText(Utils.FormetFileSize(Math.round(Double.parseDouble(String.valueOf(map.get(stringDecrypt("", 38))).replace(stringDecrypt("", 38), stringDecrypt("", 38))))));

}
if (type==2){
        ItemSniffAudioBinding binding = ((ItemSniffAudioBinding) v);

    binding.name.setText(String.valueOf(map.get(stringDecrypt("", 38))));
    binding.content.setText(stringDecrypt("", 38));
    // Audio rows show no picture, so only the three text fields are set.
    binding.size.setText(Utils.FormetFileSize(Math.round(Double.parseDouble(String.valueOf(map.get(stringDecrypt("", 38))).replace(stringDecrypt("", 38), stringDecrypt("", 38))))));

}
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        // These numbers must match the ones getItemViewType returns; any other type falls back to
        // the image layout.
        if(i==0)return ItemSniffImageBinding.class;
        if(i==1)return ItemSniffVideoBinding.class;
        if(i==2)return ItemSniffAudioBinding.class;
        return ItemSniffImageBinding.class;
    }
/**
 * First-byte mask 97 and chain key i ^ 117, which is 83 for i = 38; any exception is logged and
 * yields an empty string.
 */
public static String stringDecrypt(String str, int i) {
    try {
        int length = str.length() / 2;
        char[] charArray = str.toCharArray();
        byte[] bArr = new byte[length];
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = i2 * 2;
            bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
        }
        byte b = (byte) (i ^ 117);
        bArr[0] = (byte) (bArr[0] ^ 97);
        for (int i4 = 1; i4 < length; i4++) {
            bArr[i4] = (byte) ((bArr[i4] ^ bArr[i4 - 1]) ^ b);
        }
        return new String(bArr,"");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}
/**
 * Sets a bitmap on a video row directly, without the tag check that onBindView makes before
 * showing a thumbnail.
 */
public static void setThumbnailImage(ItemSniffVideoBinding binding, Bitmap bitmap) {
    bindThumbnail(binding, bitmap);
}

private static void bindThumbnail(ItemSniffVideoBinding binding, Bitmap bitmap) {
    binding.image.setImageBitmap(bitmap);
}

    public ParseAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }
}
