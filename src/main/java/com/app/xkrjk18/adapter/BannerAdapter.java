/*
 * Supplies banner pages from BannerData items, where each page shows the item's image with a
 * cross-fade and its title, and its card gets an ActivityClickListener. onBannerClick is a static
 * entry that passes to openBanner. openBanner either opens BrowserActivity with title and URL
 * extras or fires an implicit intent on the URL, depending on the item's description. Intent
 * actions and extra names come from stringDecrypt.
 */
package com.app.xkrjk18.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.music.activity.ActivityClickListener;
import com.app.main.BrowserActivity;
import com.app.main.R;
import com.app.xkrjk18.bean.BannerData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerData> {

    @Override
    public int getLayoutId(int viewType) {
        // Every page inflates item_banner, whatever the view type.
        return R.layout.item_banner;
    }


    @Override
    public void bindData(BaseViewHolder<BannerData> holder, BannerData data, int position, int pageSize) {
        MaterialCardView card = holder.findViewById(R.id.cardview);
        AppCompatImageView image = holder.findViewById(R.id.imageview1);
        AppCompatTextView text = holder.findViewById(R.id.title);
        // Picks the request manager of the fragment or activity that hosts the image view
        RequestManager requestManager = Glide.with(image);
        // The image loads at its original size with a 300 ms cross-fade, and enabling cross-fade
        // makes the previous image fade out while the new one fades in.
        requestManager.load(data.getImagePath())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(image);
        text.setText(data.getTitle());
        // A new listener carrying this item and the code 4 is attached on every bind, so a
        // recycled card refers to the item it currently shows.
        card.setOnClickListener(new ActivityClickListener(4, data));
    }


    public static void onBannerClick(BannerData _data, View v) {
        openBanner(_data, v);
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
                ivArr[i] = (byte) (hexChar.indexOf(strChars[i * 2]) << 4 | hexChar.indexOf(strChars[i * 2 + 1]));
            }
            // This copy folds the key with 0x68 and seeds t with 0x3d.
            byte k = (byte) (key ^ 0x68);
            byte t = 0x3d;
            t ^= ivArr[0];
            ivArr[0] = t;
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


    private static void openBanner(BannerData _data, View v) {
        // String.valueOf keeps a null description from throwing during the comparison.
        if (String.valueOf(_data.getDesc()).equals(stringDecrypt("", 7))) {
            // The in-app browser receives the title and the URL as two string extras.
            Intent intent = new Intent(v.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 7), String.valueOf(_data.getTitle()));
            intent.putExtra(stringDecrypt("", 7), String.valueOf(_data.getUrl()));
            v.getContext().startActivity(intent);
        } else {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent, and the catch prints it so the tap does nothing instead of crashing.
            try {
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 7));
                intent.setData(Uri.parse(_data.getUrl()));
                v.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
