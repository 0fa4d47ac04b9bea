package com.app.xkrjk18.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.music.activity.ActivityClickListener;
import com.app.main.BrowserActivity;
import com.app.main.R;
import com.app.xkrjk18.bean.BannerData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import listener.ItemClickListener2;

import transform.ImageTransform;

import transition.TransitionHolder;

import util.RefreshListener;

public class BannerAdapter extends BaseBannerAdapter<BannerData> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }


    @Override
    public void bindData(BaseViewHolder<BannerData> holder, BannerData data, int position, int pageSize) {
        MaterialCardView card = holder.findViewById(R.id.cardview);
        AppCompatImageView image = holder.findViewById(R.id.imageview1);
        AppCompatTextView text = holder.findViewById(R.id.title);
        // Picks the request manager of the fragment or activity that hosts the image view
        ItemClickListener2 retriever = Glide.بﺙذن(image.getContext());
        RequestManager requestManager;
        if (!RefreshListener.isBackgroundThread()) {
            if (image.getContext() == null) {
                throw new NullPointerException("");
            }
            Activity activity = ItemClickListener2.findActivity(image.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    ArrayMap<View, Fragment> supportFragments = retriever.supportFragmentsByView;
                    supportFragments.clear();
                    ItemClickListener2.collectSupportFragments(supportFragments, fragmentActivity.getSupportFragmentManager().getFragments());
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (View current = image; !current.equals(content); current = (View) current.getParent()) {
                        fragment = supportFragments.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    supportFragments.clear();
                    requestManager = fragment != null ? retriever.forSupportFragment(fragment)
                            : retriever.forFragmentActivity(fragmentActivity);
                } else {
                    ArrayMap<View, android.app.Fragment> fragments = retriever.fragmentsByView;
                    fragments.clear();
                    retriever.collectFragments(activity.getFragmentManager(), fragments);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (View current = image; !current.equals(content); current = (View) current.getParent()) {
                        fragment = fragments.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    fragments.clear();
                    requestManager = fragment == null ? retriever.forActivity(activity)
                            : retriever.forFragment(fragment);
                }
            } else {
                requestManager = retriever.forContext(image.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.forContext(image.getContext().getApplicationContext());
        }
        requestManager.load(data.getImagePath())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .ضتﻭذ(TransitionHolder.transition(new ImageTransform(300, true)))
                .into(image);
        text.setText(data.getTitle());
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
        if (String.valueOf(_data.getDesc()).equals(stringDecrypt("", 7))) {
            Intent intent = new Intent(v.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 7), String.valueOf(_data.getTitle()));
            intent.putExtra(stringDecrypt("", 7), String.valueOf(_data.getUrl()));
            v.getContext().startActivity(intent);
        } else {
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
