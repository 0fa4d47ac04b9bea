/*
 * Binds each short-video entry, a string-keyed map, to an ItemShortVideoBinding row: name and
 * formatted size always, then an image or a thumbnail chosen by what one item value contains. The
 * image path loads straight through Glide on the binding thread. The thumbnail path hands
 * ImageLoadRunnable to a new thread pool; loadThumbnail reads a bitmap there and posts
 * ActionRunnable back to the UI thread, and showThumbnail puts a bitmap in the image view. Every
 * map key and text literal comes from stringDecrypt, which turns character pairs into bytes and
 * unchains them with a running XOR.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemShortVideoBinding;
import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShortVideoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ShortVideoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }


    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // Each position reports its own type value, so no two rows share a type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemShortVideoBinding.class;
    }


    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemShortVideoBinding binding = (ItemShortVideoBinding) viewBinding;
        // Map keys are not literals; each comes from stringDecrypt, and every call in this class
        // uses key 106.
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 106))));
        // The size text has one substring replaced, is parsed as a double and is rounded to a
        // long, so "2048.6" becomes 2049 before FormetFileSize formats it; a value that does not
        // parse throws NumberFormatException out of onBindView.
        String mSize = String.valueOf(item.get(stringDecrypt("", 106))).replace(stringDecrypt("", 106), stringDecrypt("", 106));
        binding.size.setText(Utils.FormetFileSize(Math.round(Double.parseDouble(mSize))));
        // The two checks below are independent: a value matching both runs both branches, and a
        // value matching neither leaves content, playCard and image unchanged by this call.
        if (String.valueOf(item.get(stringDecrypt("", 106))).contains(stringDecrypt("", 106))) {
            binding.content.setText(stringDecrypt("", 106));
            binding.playCard.setVisibility(View.INVISIBLE);
            // The image loads at original size, center-cropped and at IMMEDIATE priority, with the
            // request passed through ImageLoadHelper.applyImageTransform with 300 and true before
            // into.
            ImageLoadHelper.applyImageTransform(300, true, Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 106)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
        }
        if (String.valueOf(item.get(stringDecrypt("", 106))).contains(stringDecrypt("", 106))) {
            binding.content.setText(stringDecrypt("", 106));
            binding.playCard.setVisibility(View.VISIBLE);
            // Thumbnail work leaves the binding thread: a fresh cached pool is made on each bind
            // and given a runnable holding this adapter, the item, the binding and 0.
            ImageLoadRunnable imageLoadRunnable = new ImageLoadRunnable(this, item, binding, 0);
            ExecutorService threadPool = Executors.newCachedThreadPool();
            threadPool.execute(imageLoadRunnable);
        }
    }


    /**
     * Runs off the UI thread: reads a bitmap from one item value with Utils.getVideoThumbnail,
     * then posts ActionRunnable to the UI thread. The adapter's context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public static void loadThumbnail(ShortVideoAdapter adapter, HashMap item, ItemShortVideoBinding binding) {
        Bitmap thumbnail = Utils.getVideoThumbnail(String.valueOf(item.get(stringDecrypt("", 106))));
        ((Activity) adapter.context).runOnUiThread(new ActionRunnable(0, binding, thumbnail));
    }

    /**
     * Touches the view directly, so it must be called on the UI thread.
     */
    public static void showThumbnail(ItemShortVideoBinding binding, Bitmap thumbnail) {
        binding.image.setImageBitmap(thumbnail);
    }

    /**
     * Reads the input two characters at a time, each pair giving the high and low four bits of one
     * byte through indexOf, then undoes the XOR chain. With key 106, preKey is 106 ^ 19 = 121. Any
     * exception while decoding prints its stack trace and yields an empty string.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int inputLength = input.length() / 2;
            char[] inputChars = input.toCharArray();
            byte[] bytes = new byte[inputLength];
            for (int i = 0; i < inputLength; i++) {
                byte high = (byte) ("".indexOf(inputChars[i * 2]));
                byte low = (byte) ("".indexOf(inputChars[i * 2 + 1]));
                bytes[i] = (byte) (high << 4 | low);
            }
            // 解密
            byte preKey = (byte) (key ^ 19);
            bytes[0] ^= 18;
            // Each later byte is XORed with preKey and with the already decoded previous byte, so
            // the loop must run left to right: a stored 0x41 after a decoded 0x10, with preKey
            // 0x79, gives 0x41 ^ 0x79 ^ 0x10 = 0x28.
            for (int i = 1; i < bytes.length; i++) {
                byte temp = (byte) (bytes[i] ^ preKey);
                bytes[i] = (byte) (temp ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
