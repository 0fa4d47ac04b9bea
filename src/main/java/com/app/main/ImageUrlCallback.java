/*
 * Handles the response to BuyerWelfareActivity's image request. On a response it dismisses the
 * shared loading dialog, parses the JSON body into a map and, on the UI thread, has Glide load the
 * value under one key into the activity's image view. On an error it only dismisses the dialog. A
 * body that fails to parse is logged, and the current image stays as it is.
 */
package com.app.main;

import android.graphics.Bitmap;

import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.util.HashMap;

import callback.DialogActionListener;

import json.JsonHelper;

import okhttp3.Call;

import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

class ImageUrlCallback extends DialogActionListener {

    final BuyerWelfareActivity activity;

    ImageUrlCallback(BuyerWelfareActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResponse(String json, int code) {

        // Dismisses the dialog before parsing, so it closes even when the body turns out to be
        // invalid.
        Utils.loadDialog.dismiss();

        try {

            // The TypeToken keeps the generic map type, so Gson builds a HashMap<String, Object>
            // instead of a raw structure.
            HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());

            activity.runOnUiThread(() -> showImage(map));

        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Call call, Exception e, int code) {
        Utils.loadDialog.dismiss();
    }

    /**
     * Static entry that lets other classes trigger showImage with an already parsed map.
     */
    public static void onWelfareResponse(ImageUrlCallback callback, HashMap map) {
        callback.showImage(map);
    }

    private void showImage(HashMap map) {

        // skipMemoryCache(true) bypasses Glide's in-memory cache, and DiskCacheStrategy.ALL lets
        // the disk cache hold both the source data and the resized bitmap.
        RequestBuilder<Bitmap> builder = Glide.with(activity.context).asBitmap().load(map.get(stringDecrypt("", 14))).skipMemoryCache(true);
	builder.diskCacheStrategy(DiskCacheStrategy.ALL).into(new ImageViewTarget<Bitmap>(activity.binding.img) {
	    @Override
	    public void setResource(Bitmap bitmap) {
		if (bitmap != null) {
		    // Starts a transition on the root so the image swap is animated. The cast requires the
		    // root view to be a ViewGroup.
		    androidx.transition.TransitionManager.beginDelayedTransition((android.view.ViewGroup) activity.binding.getRoot());
		    activity.runOnUiThread(() -> activity.binding.img.setImageBitmap(bitmap));
		}
	    }

	});

    }

    /**
     * Uses the same scheme as the other stringDecrypt copies. With key 14 (0x0E), the mask is 0x0E
     * ^ 0x20 = 0x2E, and the first byte is XORed with 0x13. A failure returns an empty string.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            // every pair of characters forms one byte
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x20);
            byte previous = (byte) (bytes[0] ^ 0x13);
            bytes[0] = previous;
            // each byte is chained with the previously decoded one
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
