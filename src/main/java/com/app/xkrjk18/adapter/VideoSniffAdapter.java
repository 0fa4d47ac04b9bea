/*
 * Binds each sniffed-video entry to an ItemVideoSniffBinding row with a name, a fixed content
 * text, a formatted size and a thumbnail. onBindView starts the thumbnail first: loadThumbnail
 * runs on a new thread pool, reads the bitmap and posts showThumbnail to the UI thread. Meanwhile
 * the texts are set at once on the binding thread. Keys and the fixed text come from stringDecrypt
 * with key 35.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemVideoSniffBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }


    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // Each position reports its own type value.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemVideoSniffBinding binding = (ItemVideoSniffBinding) viewBinding;
        // The lambda keeps this binding and item; a pool is made on each bind, and the bitmap
        // arrives after onBindView has returned.
        Runnable thumbnailRunnable = () -> loadThumbnail(this, item, binding);
        ExecutorService threadPool = Executors.newCachedThreadPool();
        threadPool.execute(thumbnailRunnable);
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 35))));
        // The content text is one fixed decoded string, the same for every row.
        binding.content.setText(stringDecrypt("", 35));
        // The size text has one substring replaced and is parsed and rounded, so "1536.4" becomes
        // 1536 before FormetFileSize; a value that does not parse throws NumberFormatException.
        String mSize = String.valueOf(item.get(stringDecrypt("", 35))).replace(stringDecrypt("", 35), stringDecrypt("", 35));
        binding.size.setText(Utils.FormetFileSize(Math.round(Double.parseDouble(mSize))));
    }

    /**
     * Runs on the pool thread: reads a bitmap from one item value, then posts showThumbnail to the
     * UI thread. The adapter's context must be an Activity, or the cast throws ClassCastException.
     */
    public static void loadThumbnail(VideoSniffAdapter adapter, HashMap item, ItemVideoSniffBinding binding) {
        Bitmap thumbnail = Utils.getVideoThumbnail(String.valueOf(item.get(stringDecrypt("", 35))));
        ((Activity) adapter.context).runOnUiThread(() -> showThumbnail(binding, thumbnail));
    }

    public static void showThumbnail(ItemVideoSniffBinding binding, Bitmap thumbnail) {
        // Touches the view directly, so it is only reached through runOnUiThread.
        binding.image.setImageBitmap(thumbnail);
    }

    /**
     * Pairs of characters become bytes, byte 0 is XORed with 17, and each later byte is XORed with
     * preKey, here 35 ^ 33 = 2, and with the decoded byte before it. Any exception prints the
     * trace and returns an empty string.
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
            byte preKey = (byte) (key ^ 33);
            bytes[0] ^= 17;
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
